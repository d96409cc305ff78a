#!/bin/sh
# Runs at generate-sources in the build folder ($1, default target). Unpacks the AARs that Maven copied
# to aar-files, puts their classes into classes, compiles src/main/res + every AAR's res/ with aapt 1
# into resources.ap_, generates R.java for each AAR package (not the app's: its R.java is checked in),
# and writes Robolectric's test_config.properties. The ids of the hand-kept R.java are pinned through a
# public.xml that gen-public.py writes into a copy of src/main/res.
set -eu
T=${1:-target}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=two.factor.authenticaticator.passkey
mkdir -p "$T/aar" "$T/classes"
for f in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  [ -d "$d" ] && continue
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  [ -d "$d/res" ] || continue
  # API 30+ folders use framework resources that API-29 framework-res lacks: drop them
  rm -rf "$d"/res/*-v3[0-9]
  # aapt 1 knows no navigation graphs (aboutlibraries' own, which LibsActivity does not use)
  rm -rf "$d"/res/navigation
  # aapt2-only syntax in values: <id name=.../>, a format on an android: attr, android:lStar (API 31;
  # renamed so that R.styleable.ColorStateListItem_android_lStar, which androidx.core reads, exists),
  # a fraction in <dimen>
  for v in "$d"/res/values*/*.xml; do
    [ -f "$v" ] || continue
    sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
           -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
           -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
           -e 's#<dimen name="\([^"]*\)">\([0-9.]*%p*\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' "$v"
  done
  # aapt 1 wants an id declared (@+id) before a layout refers to it (@id)
  grep -rl '"@id/' "$d/res" --include='*.xml' --exclude-dir='values*' | xargs -r sed -i 's#"@id/#"@+id/#g'
  # <macro> (material >= 1.9): inline each @macro/NAME and drop the definitions
  if grep -q '<macro ' "$d/res/values/values.xml" 2>/dev/null; then
    sed -n 's#^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' "$d/res/values/values.xml" > "$d/macros.sed"
    sed -i '/<macro /d' "$d/res/values/values.xml"
    grep -rl '@macro/' "$d/res" | xargs sed -i -f "$d/macros.sed" -f "$d/macros.sed"
  fi
done
S=""; P=""
for d in "$T"/aar/*; do
  [ -d "$d/res" ] && S="$S -S $d/res"
  [ -s "$d/R.txt" ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
P=$(echo "${P#:}" | tr ':' '\n' | sort -u | paste -sd: -)
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
rm -rf "$T/generated-sources/aapt" "$T/res" "$T/r-defined" && mkdir -p "$T/generated-sources/aapt" "$T/r-defined"
cp -r src/main/res "$T/res"
# first pass: which resources exist at all; then pin those that R.java names
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I "$FW" -S "$T/res" $S -J "$T/r-defined"
python3 gen-public.py "src/main/java/$(echo "$APP_PKG" | tr . /)/R.java" "$T/r-defined" "$T/res/values/public.xml" "$T/res" $S
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -I "$FW" $A \
  -S "$T/res" $S -J "$T/generated-sources/aapt" --extra-packages "$P" -F "$T/resources.ap_"
rm -f "$T/generated-sources/aapt/$(echo "$APP_PKG" | tr . /)/R.java"
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$(cd "$T" && pwd)/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > "$T/test-classes/com/android/tools/test_config.properties"
