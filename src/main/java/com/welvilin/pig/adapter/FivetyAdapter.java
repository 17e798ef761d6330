/*
 * Fills item_five rows from getInspectProject.DatasBean entries: project title, inspect name, join
 * count, project image, and a colour image for the first four positions. Tapping the color2 text
 * opens ProjectChildActivity, with the entry's inspect name as the title and the row position as
 * the id extra. Tapping elsewhere on the row goes to the OnItemClickListener, with the position
 * stored in the row tag. The id field is shared by all rows and is rewritten on each color2 tap
 * just before it is read.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.news.ProjectChildActivity;
import com.welvilin.pig.service.result.getInspectProject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists inspection projects; the colour images only cover positions 0 to 3.
 */
public class FivetyAdapter extends RecyclerView.Adapter<FivetyAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    /**
     * The constructor replaces this empty list with the caller's list reference.
     */
    List<getInspectProject.DatasBean> fiveListData = new ArrayList<>();
    private FivetyAdapter.OnItemClickListener mOnItemClickListener = null;
    /**
     * Written and read within a single color2 click; between clicks it holds the last tapped
     * position.
     */
    private int id;

    public FivetyAdapter(Context c, List<getInspectProject.DatasBean> fiveListData) {
        this.c = c;
        this.fiveListData = fiveListData;
    }

    public void setOnItemClickListener(FivetyAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position set at the end of onBindViewHolder, which overwrites
            // the holder tag set when the row was created.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnClickListener(FivetyAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_five, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // From position 4 onward no image is loaded, so the colour image is cleared instead.
        switch (position) {
            case 0:
                Glide.with(c.getApplicationContext()).load(R.drawable.color11).into(holder.color1);
                break;
            case 1:
                Glide.with(c.getApplicationContext()).load(R.drawable.color22).into(holder.color1);
                break;
            case 2:
                Glide.with(c.getApplicationContext()).load(R.drawable.color33).into(holder.color1);
                break;
            case 3:
                Glide.with(c.getApplicationContext()).load(R.drawable.color44).into(holder.color1);
                break;
            default:
                // Clearing matters because a recycled holder may still show a colour image from
                // one of the first four rows.
                holder.color1.setImageDrawable(null);
                break;
        }

        holder.text.setText(fiveListData.get(position).getInspectName());
        holder.name.setText(fiveListData.get(position).getProjectTitle());
        // For example, a join count of 12 shows "12人申请加盟".
        holder.how.setText(fiveListData.get(position).getJoinCount() + "人申请加盟");
        Glide.with(c.getApplicationContext()).load(fiveListData.get(position).getProjectImg()).into(holder.img);
        // The listener is replaced on each bind and captures that bind's position, so a recycled
        // row opens the project it now shows.
        holder.color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps each position to the same id, so rows after the fourth get their own id too.
                switch (position) {
                    case 0:
                        id = 0;
                        break;
                    case 1:
                        id = 1;
                        break;
                    case 2:
                        id = 2;
                        break;
                    case 3:
                        id = 3;
                        break;
                    default:
                        id = position;
                        break;
                }
                Intent intent = new Intent(c, ProjectChildActivity.class);
                intent.putExtra("title", fiveListData.get(position).getInspectName());
                // The id goes as a string extra; for example, position 5 gives "5".
                intent.putExtra("id", "" + id);
                c.startActivity(intent);
            }
        });
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return fiveListData.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they change when items move.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.color1)
        ImageView color1;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.how)
        TextView how;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.color2)
        TextView color2;
        @BindView(R.id.img)
        ImageView img;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
