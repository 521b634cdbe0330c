/*
 * Template activity whose onCreate sets the layout from getContentViewId, then calls initView,
 * initData and initListener in that order. Subclasses can therefore look up views before loading
 * data and attaching listeners.
 */
package com.calberia.juxian.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getContentViewId());
        this.initView();
        this.initData();
        this.initListener();
    }

    /**
     * 返回当前视图布局
     *
     * @return 视图资源id
     */
    public abstract int getContentViewId();

    /**
     * 初始化当前视图
     */
    public abstract void initView();

    /**
     * 初始化当前数据
     */
    public abstract void initData();

    /**
     * 初始化当前监听
     */
    public abstract void initListener();
}
