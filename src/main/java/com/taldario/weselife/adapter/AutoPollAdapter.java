/*
 * Feeds a RecyclerView with a news list shown in a repeating cycle. getItemCount reports a fixed
 * 100 rows whenever the list has data, and onBindViewHolder maps each row back to an entry by
 * taking the position modulo the list size. Holder views are bound through ButterKnife. Tapping a
 * row opens that entry's URL and id through MyFunc.toWeb, titled "新闻详情". setInformationEntities
 * swaps the list and refreshes every row.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.NewItemEntity;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;

import java.util.ArrayList;
import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.NewViewHomeHolder> {
    private Context context;
    /**
     * The constructor replaces this initial list, so a null passed there stays null; getItemCount
     * checks for that case.
     */
    private List<NewItemEntity> informationEntities = new ArrayList<>();

    private OnItemClickListener onItemClickListener;


    public AutoPollAdapter(Context context,List<NewItemEntity> informationEntities) {
        this.context = context;
        this.informationEntities = informationEntities;
    }

    public void setInformationEntities(List<NewItemEntity> informationEntities) {
        this.informationEntities = informationEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NewViewHomeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewViewHomeHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_information, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewViewHomeHolder holder, int position) {
        // 按位置取模，循环显示数据
        int index = position % informationEntities.size();
        // index is position modulo list size; with 3 entries, row 7 shows entry 7 % 3 = 1, so the
        // 100 rows cycle through the list about 33 times.
        holder.news_title.setText(informationEntities.get(index).getNotify_title());
        holder.news_time.setText(informationEntities.get(index).getNotify_create_time());
        GlideUtil.loadRadiusImage(context,informationEntities.get(index).getNotify_img(),holder.news_img);

        // The click listener is set again on every bind, so a recycled holder always opens the
        // entry it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyFunc.toWeb(context,"新闻详情",informationEntities.get(index).getNotify_url(),informationEntities.get(index).getId());

            }
        });


    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // 返回固定数量，使数据循环显示；没有数据时不显示
        if (informationEntities == null || informationEntities.isEmpty()) {
            return 0;
        }
        // Always 100 rows when data exists; a list longer than 100 only ever shows its first 100
        // entries.
        return 100;
    }

    /**
     * Holder whose three view fields are filled by ButterKnife.bind in its constructor.
     */
    class NewViewHomeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.news_title)
        TextView news_title;

        @BindView(R.id.news_time)
        TextView news_time;

        @BindView(R.id.news_img)
        ImageView news_img;

        public NewViewHomeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
