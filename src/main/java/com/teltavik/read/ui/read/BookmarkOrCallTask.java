/*
 * Runnable that does one of three jobs chosen by an integer type: it saves a bookmark at the
 * current reading position, or it hands a Retrofit call's outcome to a Callback. The three generic
 * fields mean different things for each type. Each branch casts them to the types it expects, so a
 * mismatch throws ClassCastException when the task runs.
 */
package com.teltavik.read.ui.read;

import com.teltavik.read.App;
import com.teltavik.read.data.db.entity.Book;
import com.teltavik.read.data.db.entity.Bookmark;
import com.teltavik.read.data.read.TextChapter;
import com.teltavik.read.service.help.ReadBookState;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BookmarkOrCallTask implements Runnable {
    /**
     * 0 saves a bookmark, 1 delivers a response or a cancellation, and any other value delivers a
     * failure.
     */
    public final int type;
    public final Object target;
    public final Object listener;
    public final Object value;

    public BookmarkOrCallTask(Object target, Object listener, int type, Object value) {
        this.type = type;
        this.target = target;
        this.listener = listener;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object value = this.value;
        Object listener = this.listener;
        Object target = this.target;
        switch (this.type) {
            case 0:
                int marker = ReadBookBaseActivity.defaultFlag;
                Book book = (Book) target;
                // Here target is the Book, listener is the current TextChapter whose title is
                // stored, and value is the bookmark's text. Chapter index and position are read
                // from the shared ReadBookState when run executes, not when the task was built.
                Bookmark bookmark = new Bookmark(0L, book.getBookId(), book.getBookName(), null, ReadBookState.durChapterIndex, ReadBookState.durChapterPos, ((TextChapter) listener).getTitle(), (String) value, 9, null);
                App app = App.Companion.getInstance();
                App.database.getBookMarkDao().insert(bookmark);
                break;
            case 1:
                Call call = (Call) target;
                // If the call was canceled before this runs, onFailure gets an IOException with
                // the message "Canceled" and the Response held in value is dropped.
                if (call.isCanceled()) {
                    ((Callback) listener).onFailure(call, new IOException("Canceled"));
                } else {
                    ((Callback) listener).onResponse(call, (Response) value);
                }
                break;
            default:
                ((Callback) listener).onFailure((Call) target, (Throwable) value);
                break;
        }
    }
}
