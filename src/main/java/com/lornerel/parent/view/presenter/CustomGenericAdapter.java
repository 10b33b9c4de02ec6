package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Base of the picker grid adapters. It holds the items, the context and inflater the cells are
 * built with, and size, the edge in pixels of each square cell, which stays 0 until setSize is
 * called. Subclasses supply getView.
 */
public abstract class CustomGenericAdapter<T> extends BaseAdapter {

    protected ArrayList<T> arrayList;
    protected Context context;
    protected LayoutInflater layoutInflater;
    protected int size;

    public CustomGenericAdapter(Context context, ArrayList<T> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public T getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
