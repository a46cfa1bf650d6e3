// Stand-in for LitePal's configuration parser (see org/litepal/LitePal.java): reads assets/litepal.xml.
package org.litepal.parser;


import org.litepal.LitePal;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;

public final class LitePalParser {
    private LitePalParser() {
    }

    public static LitePalConfig parseLitePalConfiguration() {
        LitePalConfig config = new LitePalConfig();
        try (InputStream in = LitePal.getContext().getAssets().open("litepal.xml")) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                String value = parser.getAttributeValue(null, "value");
                switch (parser.getName()) {
                    case "dbname":
                        config.dbName = value;
                        break;
                    case "version":
                        config.version = Integer.parseInt(value);
                        break;
                    case "storage":
                        config.storage = value;
                        break;
                    case "mapping":
                        config.classNames.add(parser.getAttributeValue(null, "class"));
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing file or a version that is not a number, surfaces here
            // as IllegalStateException, whereas LitePal throws its own
            // ParseConfigurationFileException.
            throw new IllegalStateException("litepal.xml can't be read", e);
        }
        return config;
    }
}
