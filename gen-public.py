#!/usr/bin/env python3
"""Writes public.xml pinning each resource that the hand-kept R.java names, and that some res/ folder
defines, to R.java's id, and public_ids.xml beside it declaring the pinned ids (aapt 1 wants each
pinned id declared in values). usage: gen-public.py R.java DEFINED_R_DIR OUT.xml [-S RESDIR]..."""
import glob, os, re, sys

r_java, defined_dir, out = sys.argv[1:4]
res_dirs = [d for d in sys.argv[4:] if d != '-S']

def entries(path):
    cls = None
    for line in open(path):
        m = re.match(r'\s*public static final class (\w+) \{', line)
        if m:
            cls = m.group(1)
        m = re.match(r'\s*public static (?:final )?int (\w+) ?= ?(0x[0-9a-fA-F]+|\d+);', line)
        if m and cls != 'styleable':
            yield cls, m.group(1), int(m.group(2), 0)

defined = set()
for f in glob.glob(os.path.join(defined_dir, '**', 'R.java'), recursive=True):
    defined.update((t, n) for t, n, _ in entries(f))
# style names keep their dots: map R's underscore form back to the name the XML gives
styles = {}
for d in res_dirs:
    for f in glob.glob(os.path.join(d, 'values*', '*.xml')):
        for name in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
            styles[name.replace('.', '_')] = name
pinned = [(t, n, v) for t, n, v in entries(r_java) if (t, n) in defined]
head = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
with open(out, 'w') as o:
    o.write(head)
    for t, n, v in pinned:
        o.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (t, styles.get(n, n) if t == 'style' else n, v))
    o.write('</resources>\n')
with open(os.path.join(os.path.dirname(out), 'public_ids.xml'), 'w') as o:
    o.write(head + ''.join('    <item type="id" name="%s" />\n' % n for t, n, v in pinned if t == 'id') + '</resources>\n')
