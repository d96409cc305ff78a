/*
 * Reads a map element and returns its string children as name/value pairs in document order. parse
 * walks each child of map and hands string elements to parseEntry, which reads the text through
 * parseText. Every other element goes to skip, which consumes its whole subtree. The parser must
 * already be on the map start tag, or require throws.
 */
package two.factor.authenticaticator.passkey.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PreferenceParser {
    private PreferenceParser() {
    }

    public static List<XmlEntry> parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        List<XmlEntry> entries = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, null, "map");
        // Nested elements are fully consumed by parseEntry or skip. So the first END_TAG that next
        // returns at this level is map's closing tag, which ends the loop.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();
            if (name.equals("string")) {
                entries.add(parseEntry(parser));
            } else {
                skip(parser);
            }
        }
        return entries;
    }

    private static XmlEntry parseEntry(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "string");
        // The value is null when the string element has no name attribute.
        String name = parser.getAttributeValue(null, "name");
        String value = parseText(parser);
        parser.require(XmlPullParser.END_TAG, null, "string");
        XmlEntry entry = new XmlEntry();
        entry.Name = name;
        entry.Value = value;
        return entry;
    }

    private static String parseText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        // For an empty element such as <string name="k"/>, next returns END_TAG at once. The value
        // stays "" and the parser already sits on the end tag that parseEntry requires.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }

    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // Depth counts open tags. For <a><b/></a>, depth goes 1 → 2 at b's start, 1 at b's end,
        // and 0 at a's end, leaving the parser on a's closing tag.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
            }
        }
    }

    public static class XmlEntry {
        public String Name;
        public String Value;
    }
}
