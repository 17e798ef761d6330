/*
 * Lets the user write a course description plus one note per lesson, then returns them to the
 * caller. The lesson count num comes from the starting intent; listData starts with a placeholder
 * per lesson, and the RecyclerView shows num rows, each labelled with its lesson number and
 * holding an EditText. A single TextWatcher, attached while a row is on screen, writes typed text
 * into both etTextAry and listData at the position that last gained focus. Binding restores each
 * row's text from etTextAry. Confirming requires a non-empty description and finishes with
 * RESULT_OK.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.views.FullyLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class ClassProfileActivity extends BaseActivity {


    private RecyclerView.Adapter adapter;
    private LinearLayoutManager llm;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.listview)
    RecyclerView listview;

    int num;
    SparseArray<String> etTextAry = new SparseArray<>();
    List<String> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_class_profile);
        ButterKnife.bind(this);
        // A missing extra gives 0, which yields no list entries and no rows.
        num = getIntent().getIntExtra("num", 0);
        initTitle();
        initView();
    }

    private void initView() {
        // listData must hold num entries before any edit, because afterTextChanged uses set rather
        // than add.
        for (int i = 0; i < num; i++) {
            listData.add("暂无描述");
        }


        listview.setLayoutManager(llm = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        listview.setAdapter(adapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(ClassProfileActivity.this).inflate(R.layout.item_edit, parent, false);
                ItemHolder libraryitemHolder = new ItemHolder(inflate);


                return libraryitemHolder;
            }


            // Used only to hide the keyboard when the focused row scrolls away.
            InputMethodManager inputMethodManager;

            {
                // 必须通过getSystemService获取InputMethodManager实例
                inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            }

            // Position of the row whose EditText last gained focus, -1 before any has; every saved
            // edit is written at this index.
            int etFocusPos = -1;

            @Override
            public synchronized void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                // 绑定Holder
                Log.e("tag", "绑定Holder,index=" + position);
                final ItemHolder itemHolder = (ItemHolder) holder;
                // The row at position 2 is labelled 第3课. Its text is restored from etTextAry,
                // which holds null for rows never edited.
                itemHolder.tv.setText("第" + (position + 1) + "课");
                // 恢复该位置已保存的输入内容
                String text = etTextAry.get(position);
                // The watcher is added only on attach, so this setText on a row being bound does
                // not write back into the saved data.
                itemHolder.et.setText(text);
                // Focus, not the row the watcher sits on, decides where edits are stored, so the
                // focused position is recorded here.
                itemHolder.et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            etFocusPos = position;
                            Log.e("tag", "etFocusPos焦点选中-" + etFocusPos);
                        }
                    }
                });
            }

            // One watcher instance is shared by all rows. It is added in onViewAttachedToWindow
            // and removed in onViewDetachedFromWindow, so only on-screen EditTexts report changes.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.e("tag", "index=" + etFocusPos + ",save=" + s.toString());

                    // Both stores get the same text: etTextAry feeds rebinding, and listData is
                    // what gets returned.
                    etTextAry.put(etFocusPos, s.toString());
                    listData.set(etFocusPos, s.toString());
                }
            };

            @Override
            public int getItemCount() {
                // The row count follows num, not listData, though both match because initView
                // fills num entries.
                return num;
            }


            class ItemHolder extends RecyclerView.ViewHolder {
                private TextView tv;
                private EditText et;


                public ItemHolder(View inflate) {
                    super(inflate);
                    tv = inflate.findViewById(R.id.tv);
                    et = inflate.findViewById(R.id.et);
                }
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
                // 当一个Item即将被移除显示时回调
                super.onViewDetachedFromWindow(holder);
                Log.e("tag", "隐藏item=" + holder.getAdapterPosition());
                final ItemHolder itemHolder = (ItemHolder) holder;
                // Removing the shared watcher keeps a recycled EditText from writing under the old
                // focus index. Clearing focus lets the next row take it.
                itemHolder.et.removeTextChangedListener(textWatcher);
                itemHolder.et.clearFocus();
                if (etFocusPos == holder.getAdapterPosition()) {
                    inputMethodManager.hideSoftInputFromWindow(itemHolder.et.getWindowToken(), 0);
                }
            }

            @Override
            public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
                // 当一个Item即将显示时回调
                super.onViewAttachedToWindow(holder);
                Log.e("tag", "显示item=" + holder.getAdapterPosition());
                final ItemHolder itemHolder = (ItemHolder) holder;
                itemHolder.et.addTextChangedListener(textWatcher);
                if (etFocusPos == holder.getAdapterPosition()) {
                    // Focus returns to the previously focused lesson when it scrolls back, with
                    // the cursor placed after its last character.
                    itemHolder.et.requestFocus();
                    itemHolder.et.setSelection(itemHolder.et.getText().length());
                }
            }
        });
    }

    private void initTitle() {
        setTitle("课程信息");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> {

            this.finish();
        });
    }

    @OnClick(R.id.ok)
    public void onClick() {
        // Only the description is checked; the lesson notes may all still be the placeholder text.
        if ("".equals(etContent.getText().toString())) {
            Toasty.info(this, "课程描述不能为空", Toast.LENGTH_SHORT).show();

        } else {
            Intent intent = new Intent();
            intent.putExtra("content", etContent.getText().toString());
            // The cast holds because listData is created as an ArrayList.
            intent.putStringArrayListExtra("listData", (ArrayList<String>) listData);
            setResult(RESULT_OK, intent);
            this.finish();
        }

    }
}
