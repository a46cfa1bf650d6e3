/*
 * Runs one of several unrelated callbacks chosen by the integer type, casting payload and argument
 * to whatever that case needs, so one Runnable class can be posted for many jobs. The type must
 * match the payload and argument given to the constructor, or run fails with ClassCastException.
 * Case 7 renders Markdown into a dialog with Markwon and Glide-backed images. Any type without a
 * case logs the argument and throws it as a fragment strict-mode violation.
 */
package app.ui.handler;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import app.image.ImageHelper;
import app.wrapper.TaskWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.R;
import com.google.android.material.datepicker.i_2;
import com.google.android.material.datepicker.j0_2;
import com.google.android.material.textfield.TextInputLayout;
import com.teltavik.read.ui.widget.InertiaScrollTextView;
import com.teltavik.read.ui.widget.dialog.TextDialog;

import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.core.CorePlugin;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import markdown.MarkdownPlugin;

import utils.AppHelper;

/**
 * 按类型分派执行的任务
 */
public final class ScheduledTask implements Runnable {
    public final int type;
    public final Object payload;
    public final Object argument;

    public ScheduledTask(int type, Object payload, Object argument) {
        this.type = type;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            // Resumes the continuation with Unit directly on the current thread, telling it that
            // argument, a HandlerWrapper, is the dispatcher already in use.
            case 0:
                ((CancellableContinuation<Unit>) payload).resumeUndispatched((HandlerWrapper) argument, Unit.INSTANCE);
                break;
            // Cases 1 and 2 call a method of payload's own class by name through
            // AppHelper.callHidden, passing argument.
            case 1:
                AppHelper.callHidden(payload.getClass(), payload, "lambda$connect$0", argument);
                break;
            case 2:
                AppHelper.callHidden(payload.getClass(), payload, "lambda$applyTransition$0", argument);
                break;
            case 3:
                ((ResourcesCompat.FontCallback) payload).onFontRetrieved((Typeface) argument);
                break;
            // Cases 4 and 5 unwrap the listener wrapper and pass argument to its callback.
            case 4:
                ((ExtensionEmbeddingBackend.SplitListenerWrapper) payload).getCallback().accept((ArrayList) argument);
                break;
            case 5:
                ((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) payload).getCallback().accept((WindowLayoutInfo) argument);
                break;
            // Shows a three-line error on the date field: the invalid-format message, the format
            // message filled with the entered text, and the example message filled with a date
            // rendered by picker.h. Spaces in both inserted strings become no-break spaces, so the
            // entered text and the example each stay on one line.
            case 6: {
                final i_2 picker = (i_2) payload;
                String dateString = (String) argument;
                TextInputLayout dateFrame = picker.c;
                Context context = dateFrame.getContext();
                String invalidDateError = context.getString(R.string.mtrl_picker_invalid_format);
                String format =
                        context.getString(R.string.mtrl_picker_invalid_format_use);
                String formatExample = context.getString(R.string.mtrl_picker_invalid_format_example);
                long millis = j0_2.h().getTimeInMillis();
                String exampleString = String.format(formatExample, picker.h.format(new Date(millis)).replace(' ', /*NO-BREAK SPACE*/'\u00A0'));
                String errorString = invalidDateError + '\n' + String.format(format, dateString.replace(' ', /*NO-BREAK SPACE*/'\u00A0')) + '\n' + exampleString;
                dateFrame.setError(errorString);
                picker.a();
                break;
            }
            // Renders argument as Markdown into the dialog's text view, using the core plugin and
            // an image plugin that loads through Glide bound to the dialog's context.
            case 7: {
                ImageHelper service = TextDialog.imageHelper;
                TextDialog parent = (TextDialog) payload;
                String content = (String) argument;
                Context context = parent.requireContext();
                List<MarkwonPlugin> plugins = new ArrayList<>(3);
                TextView.BufferType BufferType = TextView.BufferType.SPANNABLE;//设置缓冲类型
                plugins.add(CorePlugin.create());// 核心插件
                RequestManager requestManager = Glide.with(parent.requireContext());
                TaskWrapper imagePlugin = new TaskWrapper(0, requestManager);
                plugins.add(new MarkdownPlugin(imagePlugin));// 图片插件
                int currentCount;
                if (plugins.isEmpty())
                    throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
                int count = plugins.size();
                List<MarkwonPlugin> newPlugins = new ArrayList<>(count);
                Set<MarkwonPlugin> visited = new HashSet<>(3);
                int i = 0;
                // Duplicates are skipped. The core plugin goes to the front; the others keep their
                // order after it.
                for (currentCount = plugins.size(); i < currentCount; ++i) {
                    MarkwonPlugin currentPlugin = plugins.get(i);
                    if (!newPlugins.contains(currentPlugin)) {
                        if (visited.contains(currentPlugin))
                            throw new IllegalStateException("Cyclic dependency chain found: " + visited);
                        visited.add(currentPlugin);
                        visited.remove(currentPlugin);
                        if (!newPlugins.contains(currentPlugin)) {
                            // isAssignableFrom also moves subclasses of CorePlugin to the front.
                            if (CorePlugin.class.isAssignableFrom(currentPlugin.getClass()))
                                newPlugins.add(0, currentPlugin);
                            else newPlugins.add(currentPlugin);
                        }
                    }
                }
                // Markwon's builder does the rest: theme defaults, visitors and span factories from
                // each plugin, the commonmark parser, and the plugins' before/after set-text steps
                // (list number widths, the text view span, link clicks, image scheduling).
                InertiaScrollTextView textView = parent.getBinding().textView;
                // builderNoCore is used because the core plugin is already in the list, while the
                // plain builder adds its own core plugin.
                Markwon markwon = Markwon.builderNoCore(context).bufferType(BufferType).usePlugins(newPlugins).build();
                Spanned afterProcess = markwon.render(markwon.parse(content));
                // If rendering yields no text while the source has some, the raw source is shown
                // unstyled instead of an empty view.
                if (TextUtils.isEmpty(afterProcess) && !TextUtils.isEmpty(content))
                    afterProcess = new SpannableStringBuilder(content);
                markwon.setParsedMarkdown(textView, afterProcess);
                break;
            }
            // Passes the violation to the listener of the policy given as payload.
            case 8:
                ((FragmentStrictMode.Policy) payload).getListener$fragment_release().onViolation((Violation) argument);
                break;
            // Any other type, including negative ones, logs and then throws argument, which must
            // be a Violation; the exception leaves run and reaches whatever thread executes it.
            default:
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + payload, (Violation) argument);
                throw (Violation) argument;
        }
    }
}
