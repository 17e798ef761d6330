// Stand-in (stubs/) for the XBanner page-menu library, which no registry serves.
package com.stx.xhb.pagemenulibrary;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XBanner's page menu: lays the items out in pages of ROWS rows by COLUMNS columns,
 * one grid per page of a ViewPager, each item inflated from the creator's layout and bound by its
 * holder.
 */
public class PageMenuLayout<T> extends FrameLayout {

    /**
     * The stub fixes the grid at two rows by five columns; the library reads the row and column
     * counts from the layout's XML attributes, which this stub ignores.
     */
    private static final int ROWS = 2;
    private static final int COLUMNS = 5;

    private final ViewPager pager;
    private final List<View> pageViews = new ArrayList<>();

    public PageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPageDatas(List<T> datas, PageMenuViewHolderCreator creator) {
        pageViews.clear();
        int perPage = ROWS * COLUMNS;
        for (int start = 0; start < datas.size(); start += perPage) {
            RecyclerView grid = new RecyclerView(getContext());
            grid.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
            grid.setAdapter(new PageAdapter(datas.subList(start, Math.min(start + perPage, datas.size())), creator));
            pageViews.add(grid);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public int getPageCount() {
        return pageViews.size();
    }

    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    /** An item view with the holder that the creator made for it. */
    private class Cell extends RecyclerView.ViewHolder {
        final AbstractHolder<T> holder;

        @SuppressWarnings("unchecked")
        Cell(View view, PageMenuViewHolderCreator creator) {
            super(view);
            holder = creator.createHolder(view);
        }
    }

    /** One page's grid: each item view gets its own holder from the creator. */
    private class PageAdapter extends RecyclerView.Adapter<Cell> {
        private final List<T> items;
        private final PageMenuViewHolderCreator creator;

        PageAdapter(List<T> items, PageMenuViewHolderCreator creator) {
            this.items = items;
            this.creator = creator;
        }

        @Override
        public Cell onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Cell(LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false), creator);
        }

        @Override
        public void onBindViewHolder(Cell cell, int position) {
            cell.holder.bindView(cell, items.get(position), position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
