/*
 * Singleton that renders the progress header of a repair order onto a ViewGroup. It fills the
 * ViewGroup with five step labels when it is empty, then marks each child as reached or waiting
 * from the state number.
 */
package com.taldario.weselife.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 界面工具：物业报修详情页顶部的进度条（title_view）。
 */
public class UiUtils {

    /**
     * 报修单的五个步骤，state 1~5 依次对应
     */
    private static final String[] ORDER_STEPS = {"待接单", "待完工", "待付款", "待回访", "已完成"};
    private static final int COLOR_REACHED = Color.parseColor("#2D7BF4");
    private static final int COLOR_WAITING = Color.parseColor("#999999");

    private static UiUtils instance;

    private UiUtils() {
    }

    public static synchronized UiUtils getInstance() {
        if (instance == null) {
            instance = new UiUtils();
        }
        return instance;
    }

    /**
     * 设置报修单进度：titleView 的子控件依次是各个步骤，前 state 个标为已到达（selected），
     * 当前步骤加粗。titleView 没有子控件时，按步骤名依次填入文字。
     */
    public void setOrderTitleState(Context context, int state, View titleView) {
        if (!(titleView instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) titleView;
        // Step labels are created only on the first call. Later calls reuse the existing children
        // and only restyle them.
        if (group.getChildCount() == 0) {
            for (String step : ORDER_STEPS) {
                TextView stepView = new TextView(context);
                stepView.setText(step);
                stepView.setGravity(Gravity.CENTER);
                stepView.setTextSize(13);
                // Zero width with weight 1 splits the row equally, but only when titleView is a
                // horizontal LinearLayout.
                group.addView(stepView, new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // For example, state 3 marks children 0, 1 and 2 as reached and selected, and makes
            // child 2 bold. State 0 marks none, and a state above the child count marks all
            // without bolding any.
            boolean reached = i < state;
            child.setSelected(reached);
            if (child instanceof TextView) {
                TextView stepView = (TextView) child;
                stepView.setTextColor(reached ? COLOR_REACHED : COLOR_WAITING);
                // Fake bold changes the paint without switching typeface. It is reset on every
                // call, so the earlier bold step loses it.
                stepView.getPaint().setFakeBoldText(i == state - 1);
            }
        }
    }
}
