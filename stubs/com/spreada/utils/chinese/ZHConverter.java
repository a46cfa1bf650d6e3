// Stand-in for com.spreada.utils.chinese.ZHConverter (not served by any registry): hands the
// conversion between traditional and simplified Chinese on to opencc4j.
package com.spreada.utils.chinese;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

public final class ZHConverter {
    public static final int TRADITIONAL = 0;
    public static final int SIMPLIFIED = 1;

    private static final ZHConverter[] INSTANCES = {new ZHConverter(TRADITIONAL), new ZHConverter(SIMPLIFIED)};

    private final int type;

    private ZHConverter(int type) {
        this.type = type;
    }

    /** The converter to traditional (0) or to simplified (1) Chinese. */
    public static ZHConverter getInstance(int converterType) {
        return INSTANCES[converterType];
    }

    public String convert(String in) {
        return type == TRADITIONAL ? ZhConverterUtil.toTraditional(in) : ZhConverterUtil.toSimple(in);
    }
}
