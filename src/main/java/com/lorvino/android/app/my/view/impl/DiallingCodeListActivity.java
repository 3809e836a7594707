/*
 * Lists countries with their dialling codes read from a bundled asset, lets the side letter bar
 * jump to the first country starting with the touched letter, and returns the tapped entry to the
 * caller. Each row is the String[] made by splitting one line on commas, so index 0 is the name
 * and index 1 the code. The adapter, the click handler and the letter search all read those two
 * indices.
 */
package com.lorvino.android.app.my.view.impl;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvino.android.R;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.view.SideBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Countries from assets/dialling_codes.txt ("name,code" a line, sorted by name); a tap returns
 * "city" (the name) and "code" (the dialling code) to the screen that asked.
 */
public class DiallingCodeListActivity extends BaseActivity {
    RecyclerView recyclerView;
    SideBar mSideBar;
    TextView tvTips;

    private final BaseQuickAdapter<String[], BaseViewHolder> adapter =
            new BaseQuickAdapter<String[], BaseViewHolder>(android.R.layout.simple_list_item_2) {
                @Override
                protected void convert(BaseViewHolder helper, String[] item) {
                    // Shows the name on the first line and the code with a leading "+" on the
                    // second, e.g. {"France","33"} becomes "France" and "+33".
                    helper.setText(android.R.id.text1, item[0]).setText(android.R.id.text2, "+" + item[1]);
                }
            };

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_dialling_code_list);
    }

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.dialling_code));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The file is read synchronously on the main thread before the list is shown.
        adapter.setNewData(readCodes());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                String[] item = adapter.getItem(position);
                // The code is returned as an int, so "33" arrives as 33; setResult followed by
                // finish hands both extras back to the caller's onActivityResult.
                setResult(RESULT_OK, new Intent().putExtra("city", item[0]).putExtra("code", Integer.parseInt(item[1])));
                finish();
            }
        });
        mSideBar.setTextView(tvTips);
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                List<String[]> data = adapter.getData();
                // A linear, case-sensitive scan for the first name that starts with the letter; if
                // none matches, the list does not move.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i)[0].startsWith(letter)) {
                        // Offset 0 puts the match at the very top instead of merely scrolling it
                        // into view.
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
    }

    private List<String[]> readCodes() {
        List<String[]> codes = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("dialling_codes.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines without a comma are skipped; a line with more commas yields more than two
                // parts, and only the first two are used.
                if (line.contains(",")) codes.add(line.split(","));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return codes;
    }
}
