/*
 * Base adapter for lists of Book items shown in BaseViewHolder rows; subclasses bind each row's
 * views.
 */
package com.teltavik.read.ui.main.bookshelf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teltavik.read.data.db.entity.Book;

import java.util.ArrayList;

public abstract class BaseBookAdapter extends BaseQuickAdapter<Book, BaseViewHolder> {

    public BaseBookAdapter(ArrayList data, int layoutResId) {
        // The superclass takes the layout id first and the data list second, which is the reverse
        // of this constructor's order.
        super(layoutResId, data);
    }
}
