/*
 * Turns an XML stream into nested HashMaps with Android's pull parser: paraserXML moves to the
 * root tag, then readElement recurses once per child element, each call consuming its own element
 * through its end tag. Attributes are never read, and a repeated sibling name keeps only the last
 * one.
 */
package org.cocos2dx.lib;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a config document into maps: an element that holds elements becomes a map from each
 * child's name to its value, an element that holds only text becomes its trimmed text.
 */
public class Aa_XMLParser_ZPLAY {

    /**
     * The map returned holds the root element under its own name. A stream that does not parse is
     * printed, and what was read up to there is returned.
     */
    public static Map<String, Object> paraserXML(InputStream inputStream) {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, null);
            parser.nextTag();
            readElement(parser, dataMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataMap;
    }

    private static void readElement(XmlPullParser parser, Map<String, Object> parent) throws Exception {
        String name = parser.getName();
        Map<String, Object> children = new HashMap<String, Object>();
        StringBuilder text = new StringBuilder();
        // Put in before reading, so a parse error still leaves what was read: "<a><b>1</b><c>"
        // gives a.b = "1".
        parent.put(name, children);
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) readElement(parser, children);
            else if (event == XmlPullParser.TEXT) text.append(parser.getText());
        }
        // Text beside child elements is dropped; an empty element gives "".
        if (children.isEmpty()) parent.put(name, text.toString().trim());
    }
}
