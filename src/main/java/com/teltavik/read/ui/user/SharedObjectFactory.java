/*
 * Kotlin no-argument factory whose kind selects what invoke builds: repositories, a Rect, three
 * TextPaint styles, a BitSet of allowed characters, two Gson setups, three SimpleDateFormat
 * patterns, or a list of string tokens. Kinds 2 and 3 build nothing and instead post true on the
 * "upConfig" event channel. Each call creates a new object; nothing is cached here.
 */
package com.teltavik.read.ui.user;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.ImageView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.teltavik.read.network.repository.BookRepository;
import com.teltavik.read.network.repository.AppRepository;
import com.teltavik.read.ui.read.config.ReadStyleDialog;
import com.teltavik.read.ui.read.page.PageView;
import com.teltavik.read.ui.widget.image.CircleImageView;
import com.teltavik.read.ui.widget.image.CoverImageView;

import json.IntJsonDeserializer;
import json.MapDeserializer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SharedObjectFactory implements Function0<Object> {
    public final int kind;

    public SharedObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        Unit unit = Unit.INSTANCE;
        // int.class is the primitive type, so the adapter registered with it applies to int
        // values, which Gson handles separately from Integer.
        Class<Integer> intType = int.class;
        switch (this.kind) {
            // Kinds 0 and 1 both return a new BookRepository.
            case 0:
                return new BookRepository();
            case 1:
                return new BookRepository();
            case 2: {
                KProperty<?>[] properties = ReadStyleDialog.DELEGATED_PROPERTIES;
                // Posts Boolean true to the "upConfig" LiveEventBus channel on every invoke and
                // returns Unit; kind 3 does the same.
                LiveEventBus.get("upConfig").post(bool);
                return unit;
            }
            case 3: {
                KProperty<?>[] properties = ReadStyleDialog.DELEGATED_PROPERTIES;
                LiveEventBus.get("upConfig").post(bool);
                return unit;
            }
            case 4: {
                int flag = PageView.FLAG_ZERO;
                // An empty Rect with all edges at 0.
                return new Rect();
            }
            case 5:
                return new AppRepository();
            case 6: {
                ImageView.ScaleType scaleType = CircleImageView.SCALE_TYPE;
                // Anti-aliased paint that centers text on the x coordinate given when drawing.
                TextPaint textPaint = new TextPaint();
                textPaint.setAntiAlias(true);
                textPaint.setTextAlign(Paint.Align.CENTER);
                return textPaint;
            }
            case 7: {
                boolean flag = CoverImageView.INIT_FLAG;
                TextPaint textPaint2 = new TextPaint();
                textPaint2.setTypeface(Typeface.DEFAULT_BOLD);
                textPaint2.setAntiAlias(true);
                textPaint2.setTextAlign(Paint.Align.CENTER);
                // Bold with a -0.2 horizontal skew; negative values slant glyphs to the right,
                // like italics.
                textPaint2.setTextSkewX(-0.2f);
                return textPaint2;
            }
            case 8: {
                boolean flag = CoverImageView.INIT_FLAG;
                TextPaint textPaint3 = new TextPaint();
                // Regular weight with half the slant of kind 7.
                textPaint3.setTypeface(Typeface.DEFAULT);
                textPaint3.setAntiAlias(true);
                textPaint3.setTextAlign(Paint.Align.CENTER);
                textPaint3.setTextSkewX(-0.1f);
                return textPaint3;
            }
            case 9:
                // Characters allowed unescaped: letters, digits and a few symbols
                BitSet bitSet = new BitSet(256);
                // ASCII 97 to 122 are 'a' to 'z' because the upper bounds are exclusive; the next
                // loops add 'A' to 'Z' (65 to 90) and '0' to '9' (48 to 57).
                for (int i = 97; i < 123; i++) {
                    bitSet.set(i);
                }
                for (int i = 65; i < 91; i++) {
                    bitSet.set(i);
                }
                for (int i = 48; i < 58; i++) {
                    bitSet.set(i);
                }
                // 16 is the length of the symbol string, so each of its characters is set exactly
                // once.
                for (int i = 0; i < 16; i++) {
                    bitSet.set("+-_.$:()!*@&#,[]".charAt(i));
                }
                // Characters that were not set, such as space or any non-ASCII character, read as
                // false.
                return bitSet;
            case 10:
                // Maps typed Map<String, Object> go through MapDeserializer and primitive ints
                // through IntJsonDeserializer. HTML escaping is off, so characters like < and =
                // stay literal. This variant indents its output, while kind 11 writes compact
                // JSON.
                return new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {}.getType(), new MapDeserializer()).registerTypeAdapter(intType, new IntJsonDeserializer()).disableHtmlEscaping().setPrettyPrinting().create();
            case 11:
                return new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {}.getType(), new MapDeserializer()).registerTypeAdapter(intType, new IntJsonDeserializer()).disableHtmlEscaping().create();
            case 12:
                // SimpleDateFormat is not thread-safe, and building a new one per call keeps
                // callers from sharing one. The pattern gives a 24-hour hour and minute.
                return new SimpleDateFormat("HH:mm");
            case 13:
                return new SimpleDateFormat("yyyy/MM/dd HH:mm");
            case 14:
                // Two-digit year, then month, day, hour, minute and second, joined by hyphens with
                // no spaces or colons.
                return new SimpleDateFormat("yy-MM-dd-HH-mm-ss");
            default:
                // 27 tokens: 18 single symbols followed by 9 words.
                String[] strArr = {"※", "@", "&", "|", "%", "/", ":", "[", "]", "{", "}", "<", ">", "\\", "$", "#", "!", ".", "href", "src", "textNodes", "xpath", "json", "css", "id", "class", "tag"};
                // Wrapped in an ArrayList so the result can grow or shrink; Arrays.asList alone is
                // fixed-size.
                return new ArrayList<>(Arrays.asList(strArr));
        }
    }
}
