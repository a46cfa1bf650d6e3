package app.ui.handler;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import app.appset.TaskRunner;
import app.image.ImageHelper;
import app.ui.drawable.ParserContextHolder;
import app.wrapper.TargetRequestManager;
import app.wrapper.TaskWrapper;

import block.BlockParserBase;

import builder.MapBuilder;
import builder.RenderVisitor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.R;
import com.google.android.material.datepicker.i_2;
import com.google.android.material.datepicker.j0_2;
import com.google.android.material.textfield.TextInputLayout;
import com.teltavik.read.ui.widget.InertiaScrollTextView;
import com.teltavik.read.ui.widget.dialog.TextDialog;

import handler.BlockHandler;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import loader.DrawableLoader;
import loader.DrawableSpan;
import loader.InvalidateCallback;
import loader.LoadableDrawable;
import loader.NoOpDrawableLoader;

import markdown.CoreNodeVisitor;
import markdown.MarkdownPlugin;
import markdown.MarkdownTheme;
import markdown.TextNodeVisitor;

import node.BlockQuote;
import node.BulletList;
import node.Code;
import node.Document;
import node.Emphasis;
import node.FencedCodeBlock;
import node.HardLineBreak;
import node.Heading;
import node.Image;
import node.IndentedCodeBlock;
import node.Link;
import node.ListItem;
import node.OrderedList;
import node.Paragraph;
import node.SoftLineBreak;
import node.StrongEmphasis;
import node.Text;
import node.ThematicBreak;

import parser.InlineContentParser;
import parser.MarkdownParser;

import processor.DestinationProcessor;

import registry.FactoryRegistry;

import render.RenderConfig;
import render.SpanCollector;
import render.SpanRecord;
import render.SpannableResult;

import resolver.SizeResolver;

import span.NodeSpanFactory;

import style.NumberedItemSpan;
import style.TextViewRefSpan;

/**
 * 按类型分派执行的任务
 */
public final class ScheduledTask implements Runnable {
    /**
     * type picks the branch in run. payload and argument are cast to that branch's types, so a
     * mismatch throws ClassCastException.
     */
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
        Object arg = argument;
        Object obj = payload;
        switch (type) {
            case 0:
                ((kotlinx.coroutines.g) obj).z((HandlerWrapper) arg);
                break;
            case 1:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) obj, (Uri) arg);
                break;
            case 2:
                ViewTransition.a((ViewTransition) obj, (View[]) arg);
                break;
            case 3:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) obj, (Typeface) arg);
                break;
            case 4:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) obj, (ArrayList) arg);
                break;
            case 5:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) obj, (WindowLayoutInfo) arg);
                break;
            case 6: {
                final i_2 picker = (i_2) obj;
                String dateString = (String) arg;
                TextInputLayout dateFrame = picker.c;
                Context context = dateFrame.getContext();
                String invalidDateError = context.getString(R.string.mtrl_picker_invalid_format);
                String format =
                        context.getString(R.string.mtrl_picker_invalid_format_use);
                String formatExample = context.getString(R.string.mtrl_picker_invalid_format_example);
                long millis = j0_2.h().getTimeInMillis();
                // Spaces become no-break spaces so the date format and the example are not wrapped
                // across lines in the error text.
                String exampleString = String.format(formatExample, picker.h.format(new Date(millis)).replace(' ', /*NO-BREAK SPACE*/'\u00A0'));
                // The error has three lines: the invalid-format message, the rejected input, and
                // an example built from the current date.
                String errorString = invalidDateError + '\n' + String.format(format, dateString.replace(' ', /*NO-BREAK SPACE*/'\u00A0')) + '\n' + exampleString;
                dateFrame.setError(errorString);
                picker.a();
                break;
            }
            // Renders the markdown in content into the dialog's text view.
            case 7: {
                ImageHelper service = TextDialog.imageHelper;
                TextDialog parent = (TextDialog) obj;
                String content = (String) arg;
                Context context = parent.requireContext();
                List<MarkdownPlugin> plugins = new ArrayList<>(3);
                TextView.BufferType BufferType = TextView.BufferType.SPANNABLE;//设置缓冲类型
                plugins.add(new MarkdownPlugin());// 核心插件
                // Glide is bound to the dialog's context, so image requests follow that context's
                // lifecycle.
                RequestManager requestManager = Glide.with(parent.requireContext());
                TaskWrapper imagePlugin = new TaskWrapper(0, requestManager);
                plugins.add(new MarkdownPlugin(imagePlugin));// 图片插件
                int currentCount;
                if (plugins.isEmpty())
                    throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
                int count = plugins.size();
                List<MarkdownPlugin> newPlugins = new ArrayList<>(count);
                Set<MarkdownPlugin> visited = new HashSet<>(3);
                int i = 0;
                // Duplicates are skipped. Every entry is a MarkdownPlugin, so each is inserted at
                // the front and the order reverses: core then image becomes image then core.
                for (currentCount = plugins.size(); i < currentCount; ++i) {
                    MarkdownPlugin currentPlugin = plugins.get(i);
                    if (!newPlugins.contains(currentPlugin)) {
                        if (visited.contains(currentPlugin))
                            throw new IllegalStateException("Cyclic dependency chain found: " + visited);
                        visited.add(currentPlugin);
                        visited.remove(currentPlugin);
                        if (!newPlugins.contains(currentPlugin)) {
                            if (MarkdownPlugin.class.isAssignableFrom(currentPlugin.getClass()))
                                newPlugins.add(0, currentPlugin);
                            else newPlugins.add(currentPlugin);
                        }
                    }
                }
                List extensions = new ArrayList();
                List nodeRenderers = new ArrayList();
                List preProcessors = new ArrayList();
                Set<Class> blockTypes = MarkdownParser.coreBlockTypes;
                float density = context.getResources().getDisplayMetrics().density;
                MarkdownTheme configurationBuilder = new MarkdownTheme();
                // dp to px, rounded to nearest. At density 1.5: 8dp gives 12, 24dp gives 36, 4dp
                // gives 6, and 1dp gives 2.
                configurationBuilder.codeBlockMargin = (int) (8 * density + 0.5F);
                configurationBuilder.blockMargin = (int) (24 * density + 0.5F);
                int margin = configurationBuilder.blockQuoteWidth = (int) (4 * density + 0.5F);
                // Heading break and bullet stroke are 1dp. The thematic break reuses the 4dp
                // block-quote width.
                configurationBuilder.headingBreakHeight = configurationBuilder.bulletListItemStrokeWidth = (int) (1 * density + 0.5F);
                configurationBuilder.thematicBreakHeight = margin;
                RenderConfig renderConfig = new RenderConfig();
                MapBuilder renderVisitors = new MapBuilder(3);
                MapBuilder renderFactories = new MapBuilder(2);
                int pluginCount = newPlugins.size();
                int pluginIndex = 0;
                for (; pluginIndex < pluginCount; ++pluginIndex) {
                    MarkdownPlugin it = newPlugins.get(pluginIndex);
                    // Only a kind 1 plugin supplies the drawable loader, and the last one wins.
                    switch (it.kind) {
                        case 1:
                            TargetRequestManager drawableLoader = (TargetRequestManager) it.drawableLoader;
                            renderConfig.drawableLoader = drawableLoader;
                            break;
                        default:
                            break;
                    }
                    switch (it.kind) {
                        case 0:
                            renderVisitors.putVisitor(Text.class, new TextNodeVisitor(it));
                            renderVisitors.putVisitor(StrongEmphasis.class, new CoreNodeVisitor(6));
                            renderVisitors.putVisitor(Emphasis.class, new CoreNodeVisitor(7));
                            renderVisitors.putVisitor(BlockQuote.class, new CoreNodeVisitor(8));
                            renderVisitors.putVisitor(Code.class, new CoreNodeVisitor(9));
                            renderVisitors.putVisitor(FencedCodeBlock.class, new CoreNodeVisitor(10));
                            renderVisitors.putVisitor(IndentedCodeBlock.class, new CoreNodeVisitor(11));
                            renderVisitors.putVisitor(Image.class, new CoreNodeVisitor(12));
                            renderVisitors.putVisitor(BulletList.class, new CoreNodeVisitor(14));
                            // Bullet and ordered lists share the same visitor code.
                            renderVisitors.putVisitor(OrderedList.class, new CoreNodeVisitor(14));
                            renderVisitors.putVisitor(ListItem.class, new CoreNodeVisitor(13));
                            renderVisitors.putVisitor(ThematicBreak.class, new CoreNodeVisitor(0));
                            renderVisitors.putVisitor(Heading.class, new CoreNodeVisitor(1));
                            renderVisitors.putVisitor(SoftLineBreak.class, new CoreNodeVisitor(2));
                            renderVisitors.putVisitor(HardLineBreak.class, new CoreNodeVisitor(3));
                            renderVisitors.putVisitor(Paragraph.class, new CoreNodeVisitor(4));
                            renderVisitors.putVisitor(Link.class, new CoreNodeVisitor(5));
                            break;
                        default:
                            break;
                    }
                    switch (it.kind) {
                        case 0:
                            NodeSpanFactory list = new NodeSpanFactory(1);
                            renderFactories.putFactory(StrongEmphasis.class, new NodeSpanFactory(7));
                            renderFactories.putFactory(Emphasis.class, new NodeSpanFactory(3));
                            renderFactories.putFactory(BlockQuote.class, new NodeSpanFactory(0));
                            renderFactories.putFactory(Code.class, new NodeSpanFactory(2));
                            // Fenced and indented code blocks share one span factory instance.
                            renderFactories.putFactory(FencedCodeBlock.class, list);
                            renderFactories.putFactory(IndentedCodeBlock.class, list);
                            renderFactories.putFactory(ListItem.class, new NodeSpanFactory(6));
                            renderFactories.putFactory(Heading.class, new NodeSpanFactory(4));
                            renderFactories.putFactory(Link.class, new NodeSpanFactory(5));
                            renderFactories.putFactory(ThematicBreak.class, new NodeSpanFactory(8));
                            break;
                        default:
                            // Every plugin whose kind is not 0 registers the Image span factory.
                            renderFactories.putFactory(Image.class, new NodeSpanFactory(9));
                    }
                }
                MarkdownTheme theme = new MarkdownTheme();
                theme.blockMargin = configurationBuilder.blockMargin;
                theme.blockQuoteWidth = configurationBuilder.blockQuoteWidth;
                theme.bulletListItemStrokeWidth = configurationBuilder.bulletListItemStrokeWidth;
                theme.codeBlockMargin = configurationBuilder.codeBlockMargin;
                theme.headingBreakHeight = configurationBuilder.headingBreakHeight;
                theme.thematicBreakHeight = configurationBuilder.thematicBreakHeight;
                // This is a read-only view of the builder's map, not a snapshot.
                Map factories = Collections.unmodifiableMap(renderFactories.map);

                FactoryRegistry renderFactoryRegistry = new FactoryRegistry(7, factories);
                renderConfig.theme = theme;
                renderConfig.spanFactoryRegistry = renderFactoryRegistry;
                // Defaults fill only slots no plugin set. Without an image plugin, images use
                // NoOpDrawableLoader.
                if (renderConfig.drawableLoader == null)
                    renderConfig.drawableLoader = new NoOpDrawableLoader();
                if (renderConfig.syntaxHighlight == null)
                    renderConfig.syntaxHighlight = new ImageHelper(5);
                if (renderConfig.linkResolver == null)
                    renderConfig.linkResolver = new ImageHelper(21);
                if (renderConfig.destinationProcessor == null)
                    renderConfig.destinationProcessor = new DestinationProcessor();
                if (renderConfig.sizeResolver == null)
                    renderConfig.sizeResolver = new SizeResolver();
                // From here on, only this copy is passed to rendering.
                RenderConfig configuration = new RenderConfig();
                configuration.theme = (MarkdownTheme) renderConfig.theme;
                configuration.drawableLoader = (DrawableLoader) renderConfig.drawableLoader;
                configuration.syntaxHighlight = (ImageHelper) renderConfig.syntaxHighlight;
                configuration.linkResolver = (ImageHelper) renderConfig.linkResolver;
                configuration.destinationProcessor = (DestinationProcessor) renderConfig.destinationProcessor;
                configuration.sizeResolver = (SizeResolver) renderConfig.sizeResolver;
                configuration.spanFactoryRegistry = (FactoryRegistry) renderConfig.spanFactoryRegistry;
                LinkedHashSet blockTypeSet = MarkdownParser.coreBlockTypes;
                List blockParserFactories = new ArrayList();
                blockParserFactories.addAll(extensions);
                Iterator classIterator = blockTypes.iterator();
                // Extension factories come first, then the core block factories in coreBlockTypes
                // order.
                while (classIterator.hasNext())
                    blockParserFactories.add(MarkdownParser.coreBlockFactories.get((Class) classIterator.next()));
                ImageHelper parserBuilder = new ImageHelper(20);
                Map emptyDefinitions = Collections.EMPTY_MAP;
                ParserContextHolder tagHandlers = new ParserContextHolder(nodeRenderers, emptyDefinitions, 16, false);
                new InlineContentParser(tagHandlers);
                List<MarkdownPlugin> pluginList = Collections.unmodifiableList(newPlugins);
                InertiaScrollTextView textView = parent.getBinding().textView;
                MarkdownParser parser = new MarkdownParser(blockParserFactories, parserBuilder, nodeRenderers);

                // 按行解析，"\r\n" 视为一个换行
                int lineStart = 0;
                // Splits on '\n', '\r' or "\r\n". For "a\r\nb", "a" is parsed here and "b" after
                // the loop; "\n\r" counts as two breaks.
                while (true) {
                    int length = content.length();
                    int lineBreak = lineStart;
                    while (true) {
                        if (lineBreak >= length) {
                            lineBreak = -1;
                            break;
                        }
                        char charAt = content.charAt(lineBreak);
                        if (charAt == '\n' || charAt == '\r') {
                            break;
                        }
                        lineBreak++;
                    }
                    if (lineBreak == -1) {
                        break;
                    }
                    parser.parseLine(content.substring(lineStart, lineBreak));
                    lineStart = lineBreak + 1;
                    // Skips the '\n' of a "\r\n" pair so it does not produce an extra empty line.
                    if (lineStart < content.length() && content.charAt(lineBreak) == '\r' && content.charAt(lineStart) == '\n') {
                        lineBreak += 2;
                        lineStart = lineBreak;
                    }
                }
                // Text after the last break is parsed as the final line. Empty content parses no
                // line, and a trailing break adds no empty line.
                if (content.length() > 0 && (lineStart == 0 || lineStart < content.length()))
                    parser.parseLine(content.substring(lineStart));
                // Blocks are closed before inline parsing, which uses the link definitions
                // gathered while parsing blocks.
                parser.finalizeBlocks(parser.activeBlockParsers);
                LinkedHashMap definitions = parser.definitions;
                ArrayList delimiters = parser.delimiterProcessors;
                ParserContextHolder inlineContext = new ParserContextHolder(delimiters, definitions, 16, false);
                InlineContentParser inlineParser = new InlineContentParser(inlineContext);
                Iterator blockIterator = parser.allBlockParsers.iterator();
                while (blockIterator.hasNext())
                    ((BlockParserBase) blockIterator.next()).parseInlines(inlineParser);
                Document rootNode = (Document) parser.documentBlockParser.block;
                Iterator postProcessors = preProcessors.iterator();
                if (postProcessors.hasNext())
                    throw androidx.savedstate.a_2.e(postProcessors);

                MapBuilder nodeRendererMap = new MapBuilder(4);
                BlockHandler blockHandler = new BlockHandler(20);
                SpanCollector renderProps = new SpanCollector();
                Map visitors = Collections.unmodifiableMap(renderVisitors.map);
                RenderVisitor visitor = new RenderVisitor(configuration, nodeRendererMap, renderProps, visitors, blockHandler);
                visitor.visit(rootNode);
                SpanCollector collector = (SpanCollector) visitor.output;
                StringBuilder realOutput = collector.text;
                SpannableStringBuilder afterProcess = new SpannableResult(realOutput);
                // Spans are applied in the collector's order, each with its recorded range and
                // flags.
                for (SpanRecord it : (ArrayDeque<SpanRecord>) collector.spans)
                    afterProcess.setSpan(it.what, it.start, it.end, it.flags);
                // If rendering produced no text from non-empty input, the raw content is shown
                // without styling.
                if (TextUtils.isEmpty(afterProcess) && !TextUtils.isEmpty(content))
                    afterProcess = new SpannableStringBuilder(content);
                Iterator<MarkdownPlugin> pluginIterator = pluginList.iterator();
                while (pluginIterator.hasNext()) {
                    MarkdownPlugin beforeSetText = pluginIterator.next();
                    // This pass runs in reversed plugin order, so the image plugin's unschedule
                    // runs before the core plugin's span work.
                    switch (beforeSetText.kind) {
                        case 0:
                            NumberedItemSpan[] numberSpans = afterProcess.getSpans(0, afterProcess.length(), NumberedItemSpan.class);
                            if (numberSpans != null) {
                                Paint paint = textView.getPaint();
                                for (NumberedItemSpan tag : numberSpans)
                                    tag.margin = (int) (paint.measureText(tag.numberText) + 0.5F);
                            }
                            TextViewRefSpan[] tags = afterProcess.getSpans(0, afterProcess.length(), TextViewRefSpan.class);
                            if (tags != null) {
                                for (TextViewRefSpan tag : tags)
                                    afterProcess.removeSpan(tag);
                            }
                            // A stale reference span is removed first, leaving exactly one. Flag
                            // 18 is SPAN_INCLUSIVE_INCLUSIVE, so the span also covers text
                            // inserted at either end.
                            afterProcess.setSpan(new TextViewRefSpan(textView), 0, afterProcess.length(), 18);
                            break;
                        default:
                            // Drawables from the previous text stop their scheduling before the
                            // text is replaced.
                            DrawableLoader.unscheduleAll(textView);
                            break;
                    }
                }
                // The second pass reads textView.getText(), so it must run after setText.
                textView.setText(afterProcess, BufferType);
                pluginIterator = pluginList.iterator();
                while (pluginIterator.hasNext()) {
                    MarkdownPlugin afterSetText = pluginIterator.next();
                    switch (afterSetText.kind) {
                        case 0:
                            // Links are clickable only with a movement method. An existing one is
                            // kept.
                            if (textView.getMovementMethod() == null)
                                textView.setMovementMethod(LinkMovementMethod.getInstance());
                            break;
                        default:
                            // 文本未变化时不再重新调度图片
                            int tag = io.noties.markwon.R.id.markwon_drawables_scheduler_last_text_hashcode;
                            Integer lastHashCode = (Integer) textView.getTag(tag);
                            // Equal hashes skip rescheduling, including for different texts whose
                            // hashes collide.
                            int hashCode = textView.getText().hashCode();
                            if (lastHashCode != null && lastHashCode.intValue() == hashCode) {
                                break;
                            }
                            textView.setTag(tag, Integer.valueOf(hashCode));
                            DrawableSpan[] spans = DrawableLoader.findSpans(textView);
                            if (spans != null && spans.length > 0) {
                                tag = io.noties.markwon.R.id.markwon_drawables_scheduler;
                                // The tag records that the attach-state listener is registered, so
                                // it is added once per view.
                                if (textView.getTag(tag) == null) {
                                    com.google.android.material.textfield.m_2 listener = new com.google.android.material.textfield.m_2(3, textView);
                                    textView.addOnAttachStateChangeListener(listener);
                                    textView.setTag(tag, listener);
                                }
                                TaskRunner textDrawablesPostScheduler = new TaskRunner(19, textView);
                                for (DrawableSpan span : spans) {
                                    LoadableDrawable target = span.drawable;
                                    Rect bounds = target.getBounds();
                                    // Each drawable's invalidations are tied to the view and to
                                    // its bounds at this moment.
                                    target.setInvalidateCallback(new InvalidateCallback(textView, textDrawablesPostScheduler, bounds));
                                }
                            }
                            break;
                    }
                }
                break;
            }
            case 8:
                FragmentStrictMode.b((FragmentStrictMode.Policy) obj, (Violation) arg);
                break;
            // Handles type 9 and every other value not listed above.
            default:
                FragmentStrictMode.a((String) obj, (Violation) arg);
                break;
        }
    }
}
