/*
 * Keeps the five most recently accessed Int-to-String pairs, evicting the least recently accessed
 * one when a sixth is inserted.
 */
package com.teltavik.read.service.help

// 按访问顺序排列，最多保留 5 项
public class RecentIntStringCache : LinkedHashMap<Int, String>(5, 0.75f, true) {
    public override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Int, String>): Boolean {
        return size > 5
    }
}
