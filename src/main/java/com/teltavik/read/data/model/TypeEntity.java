/*
 * Multi-type list entity whose getItemType returns the fixed value 101.
 */
package com.teltavik.read.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class TypeEntity implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 101;
    }


}
