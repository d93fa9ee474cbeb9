/*
 * Binds a list of Entity records to RecyclerView rows showing time, content, a type label and a
 * matching icon. A tap on a row's lineayout view is passed to the registered OnItemClickListener
 * with the row's position and the tapped view.
 */
package com.selvito.cnsdt.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvito.cnsdt.R;

import java.util.ArrayList;
import java.util.List;

/**
 *      列表 Adapter
 */

public class VideoFileListAdapter extends RecyclerView.Adapter<VideoFileListAdapter.DataViewHolder> {

    /**
     * Must be set before any row is tapped, because the click handler bound in onBindViewHolder
     * calls it without a null check.
     */
    protected OnItemClickListener mItemClickListener;
    protected OnLongClickListener mLongItemClickListener;
    private ArrayList<Integer> mHeight;
    private RecyclerView recyclerView;
    private Context mContext;
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder read the caller's list
     * directly.
     */
    private List<Entity> mList;
    public VideoFileListAdapter() {
    }


    public VideoFileListAdapter(Context context, List<Entity> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     *  初始化每项高度
     */
    public ArrayList<Integer> initHeight() {

        // Builds one entry of 80 per list item at attach time: a list of 3 gives [80, 80, 80].
        mHeight = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            mHeight.add(80);
        }
        return mHeight;
    }

    @Override
    public VideoFileListAdapter.DataViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflating with a null parent drops the XML root's layout params, so explicit
        // MATCH_PARENT width and WRAP_CONTENT height are set on the next line.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.file_list_item, null);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DataViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VideoFileListAdapter.DataViewHolder holder, int position) {
        holder.file_time.setText(mList.get(position).getDatetime());
        holder.file_title.setText(mList.get(position).getContext());
        // nr receives the same content text as the title, and click handlers can read it back from
        // the row.
        holder.nr.setText(mList.get(position).getContext());
        // The position goes into the row's tag. The type string then picks the icon and label: "0"
        // phone, "1" web address, "2" email, "3" contact, "4" SMS, "5" WIFI, and any other value
        // the text style. A null type throws in equals.
        holder.itemView.setTag(position);
        //通过getTag()可以获取当前是哪个Item
        if (mList.get(position).getType().equals("1")){
            Glide.with(mContext).load(R.drawable.wzz).into(holder.imaget);
            holder.file_type.setText("网址");
        }else if (mList.get(position).getType().equals("0")){
            Glide.with(mContext).load(R.drawable.dianhua).into(holder.imaget);
            holder.file_type.setText("电话");
        }else if (mList.get(position).getType().equals("2")){
            Glide.with(mContext).load(R.drawable.dianziyouxiang).into(holder.imaget);
            holder.file_type.setText("邮箱");

        }else if (mList.get(position).getType().equals("3")){
            Glide.with(mContext).load(R.drawable.lianxiren).into(holder.imaget);
            holder.file_type.setText("联系人");
        }else if (mList.get(position).getType().equals("4")) {
            Glide.with(mContext).load(R.drawable.duanxin).into(holder.imaget);
            holder.file_type.setText("短信");
        }else if (mList.get(position).getType().equals("5")) {
            Glide.with(mContext).load(R.drawable.wuxian).into(holder.imaget);
            holder.file_type.setText("WIFI");
        }else {
            Glide.with(mContext).load(R.drawable.wenben).into(holder.imaget);
            holder.file_type.setText("文本");
        }
        // The listener receives lineayout rather than itemView, together with the position
        // captured when this row was bound.
        holder.lineayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Sized to the list at the moment of attaching; later changes to the list do not resize
        // it.
        initHeight();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Drops the reference on detach so the adapter no longer holds the RecyclerView.
        this.recyclerView = null;
    }

    /**
     * Looks up each row's views once per holder, so binding only assigns values.
     */
    public static class DataViewHolder extends RecyclerView.ViewHolder {
        TextView file_title, nr;
        TextView  file_type,file_time;
        ImageView imaget;
        LinearLayout lineayout;
        public DataViewHolder(View itemView) {
            super(itemView);
            file_title = itemView.findViewById(R.id.file_title);
            nr = itemView.findViewById(R.id.nr);
            imaget = itemView.findViewById(R.id.imaget);
            file_type = itemView.findViewById(R.id.file_type);
            file_time = itemView.findViewById(R.id.file_time);
            lineayout=itemView.findViewById(R.id.lineayout);
        }
    }





    /**
     * 设置item点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * 设置item长点击事件
     */
    public void setOnLongItemClickListener(OnLongClickListener listener) {
        mLongItemClickListener = listener;
    }

    /**
     * Item点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * Item长按点击事件接口
     */
    public interface OnLongClickListener {
        void onLongItemClick(int position, View view);
    }



}
