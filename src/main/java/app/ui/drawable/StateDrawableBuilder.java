/*
 * Builds a StateListDrawable of rounded rectangles from public fields that the caller sets first;
 * buildStateList then makes one shape per enabled state. Each shape shares cornerRadius and
 * strokeWidth and takes its own fill and stroke color. setStrokeColor copies one stroke color to
 * several states, so the has* flags it checks should already be set when it is called.
 */
package app.ui.drawable;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 带状态的Drawable动态生成
 */
public final class StateDrawableBuilder {
    public int defaultColor;// 默认
    public int pressedColor;// 按下
    /**
     * The has* flags choose which state entries buildStateList adds; a color whose flag is false
     * is never used.
     */
    public boolean hasPressed;// 按下
    /**
     * checkable on its own also adds the checked entry, even when hasChecked is false.
     */
    public boolean checkable;// 是否可选中
    public boolean hasChecked;// 选中
    public int checkedColor;// 选中
    public boolean hasSelected;// 选中
    public int selectedColor;// 选中
    public boolean hasDisabled;// 不可用
    public int disabledColor;// 不可用

    // 描边
    public int defaultStrokeColor;// 默认
    public int pressedStrokeColor;// 按下
    public int checkedStrokeColor;// 选中
    public int selectedStrokeColor;// 选中
    public int disabledStrokeColor;// 不可用
    /**
     * cornerRadius and strokeWidth are in pixels and apply to every state's shape.
     */
    public int cornerRadius;// 圆角
    public int strokeWidth;// 描边宽度

    public static GradientDrawable createShapeDrawable(int radius, int color, int strokeWidth, int strokeColor) {
        GradientDrawable mDefaultDrawable = new GradientDrawable();// 创建drawable
        mDefaultDrawable.setShape(GradientDrawable.RECTANGLE);
        mDefaultDrawable.setStroke(strokeWidth, strokeColor);// 设置边框粗细和颜色
        mDefaultDrawable.setCornerRadius(radius);
        mDefaultDrawable.setColor(color);
        return mDefaultDrawable;
    }

    /**
     * 描边颜色处理
     *
     * @param strokeColor 描边颜色
     */
    public final void setStrokeColor(int strokeColor) {
        // The disabled and selected strokes keep their own values when their flag is set;
        // checkedStrokeColor is never touched here and must be set separately.
        defaultStrokeColor = strokeColor;
        if (!hasDisabled) {
            disabledStrokeColor = strokeColor;
        }
        pressedStrokeColor = strokeColor;
        if (!hasSelected) {
            selectedStrokeColor = strokeColor;
        }
    }

    public final StateListDrawable buildStateList() {
        StateListDrawable result = new StateListDrawable();
        // StateListDrawable uses the first entry whose states match, so this order sets priority:
        // disabled over pressed, pressed over selected, selected over checked.
        if (hasDisabled)
            result.addState(new int[]{-android.R.attr.state_enabled}, createShapeDrawable(cornerRadius, disabledColor, strokeWidth, disabledStrokeColor));
        if (hasPressed)
            result.addState(new int[]{android.R.attr.state_pressed}, createShapeDrawable(cornerRadius, pressedColor, strokeWidth, pressedStrokeColor));
        if (hasSelected)
            result.addState(new int[]{android.R.attr.state_selected}, createShapeDrawable(cornerRadius, selectedColor, strokeWidth, selectedStrokeColor));
        if (hasChecked || checkable)
            result.addState(new int[]{android.R.attr.state_checked}, createShapeDrawable(cornerRadius, checkedColor, strokeWidth, checkedStrokeColor));
        // An empty state set matches any state, so the default entry must stay last.
        result.addState(new int[]{}, createShapeDrawable(cornerRadius, defaultColor, strokeWidth, defaultStrokeColor));
        return result;
    }
}
