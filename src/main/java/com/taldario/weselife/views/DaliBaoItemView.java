/*
 * Builds a card from a LibaoEntity: a title line followed by one text row per detail item, each
 * inflated from a layout resource and stacked in the card's body. setViewContent clears the view
 * first, so one instance can be refilled each time it is reused. The AbsListView layout params set
 * in the constructor let it serve directly as a list row.
 */
package com.taldario.weselife.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.LibaoEntity;
import com.taldario.weselife.entity.ModuleItemDetai;
import com.taldario.weselife.utils.DisplayUtil;

import java.util.List;

public class DaliBaoItemView extends LinearLayout {

    /**
     * Context kept for inflating layouts in setViewContent.
     */
    Context ct;

    public DaliBaoItemView(Context context) {
        super(context);
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        ct = context;
    }


    public void setViewContent(LibaoEntity entity) {

        String title = entity.getName();
        List<ModuleItemDetai> moduleItemDetails = entity.getModuleItemDetailList();
        // Clearing old children lets a recycled row be filled again without stacking a second card
        // on the first.
        removeAllViews();
        // Inflating with a null root discards the layout file's root params, so MATCH_PARENT width
        // and WRAP_CONTENT height are set in code below.
        LinearLayout main = (LinearLayout) LayoutInflater.from(ct).inflate(R.layout.dalibao_cell,
                null, false);
        main.setLayoutParams(new LayoutParams(-1, -2));

        TextView title_tv = (TextView) main.findViewById(R.id.dalibao_title);
        title_tv.setText(title);

        LinearLayout body = (LinearLayout) main.findViewById(R.id.dalibao_body);
        // Every detail but the last uses the normal row layout, and the last uses the tail layout
        // with an extra bottom margin of 15. With three details, rows 0 and 1 are normal and row 2
        // is tail. With one detail, that row alone is tail. An empty list leaves only the title.
        for (int i = 0; i < moduleItemDetails.size(); i++) {
            String content = moduleItemDetails.get(i).getModuleItemDetailName();
            if (i < moduleItemDetails.size() - 1) {
                TextView body_tv = (TextView) LayoutInflater.from(ct).inflate(
                        R.layout.dalibao_cell_body_normal, null, false);
                LayoutParams body_params = new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
                body_params.leftMargin = DisplayUtil.dip2px(ct, 20);

                body_params.topMargin = DisplayUtil.dip2px(ct, 6);

                body_tv.setLayoutParams(body_params);
                body_tv.setText(content);
                // Size 14 is read as scaled pixels, TextView's default unit for setTextSize.
                body_tv.setTextSize(14);
                body_tv.setTextColor(getResources().getColor(R.color.color_text_gray_dark));
                body.addView(body_tv);
            } else {
                TextView body_tv = (TextView) LayoutInflater.from(ct).inflate(
                        R.layout.dalibao_cell_body_tail, null, false);
                LayoutParams body_params = new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
                body_params.leftMargin = DisplayUtil.dip2px(ct, 20);
                body_params.topMargin = DisplayUtil.dip2px(ct, 6);
                body_params.bottomMargin = DisplayUtil.dip2px(ct, 15);
                body_tv.setLayoutParams(body_params);
                body_tv.setText(content);
                body_tv.setTextSize(14);
                body_tv.setTextColor(getResources().getColor(R.color.color_text_gray_dark));
                body.addView(body_tv);

            }

        }
        addView(main);
    }

}
