package com.teltavik.read.data.model;

import entity.PickItem;

public final class TypeEntity implements PickItem {

    /**
     * Every instance reports the same item type, 101, whatever its contents.
     */
    @Override
    public int getItemType() {
        return 101;
    }


}
