// Stand-in for LitePal's parsed configuration (see org/litepal/LitePal.java).
package org.litepal.parser;

import java.util.ArrayList;
import java.util.List;

public class LitePalConfig {
    String dbName = "";
    int version = 1;
    String storage = "";
    final List<String> classNames = new ArrayList<>();

    public String getDbName() {
        return dbName;
    }

    public int getVersion() {
        return version;
    }

    public String getStorage() {
        return storage;
    }

    public List<String> getClassNames() {
        return classNames;
    }
}
