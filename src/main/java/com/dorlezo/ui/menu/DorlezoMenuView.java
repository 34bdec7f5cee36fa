/*
 * Displays menu items as a vertical list that forwards taps to a menu presenter. The constructor
 * builds a MainMenuPresenter, gives it a MenuListener and this view, and stores it through
 * setPresenter. setItems hands the list to the adapter, and reloadMenu asks the presenter to
 * reload.
 */
package com.dorlezo.ui.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.ui.adapter.MenuItemAdapter;
import app.core.ui.menu.MainMenuPresenter;
import app.core.ui.menu.MenuItem;
import app.core.ui.menu.MenuListener;
import app.core.ui.menu.MenuModel;
import app.core.ui.menu.MenuPresenter;
import app.core.ui.menu.MenuRecyclerView;
import app.core.ui.menu.MenuView;
import d.o.b.b.d_2;

import java.util.List;

public class DorlezoMenuView extends MenuRecyclerView implements MenuView {
    public MenuPresenter presenter;
    public MenuItemAdapter<MenuItem> adapter;

    public DorlezoMenuView(Context context) {
        this(context, null);
    }

    public DorlezoMenuView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DorlezoMenuView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        d.o.b.c.b<MenuModel, MenuView> presenter = new MainMenuPresenter();
        presenter.a(new MenuListener());
        presenter.a(this);
        // This must run before any tap, since the click lambda reads the presenter field only when
        // a tap happens.
        setPresenter(presenter);

        // Without an item animator, list updates appear without change animations.
        setItemAnimator(null);

        adapter = new MenuItemAdapter<>();
        d.o.a.a.a.c adapterBase = adapter;
        // The lambda reads the presenter field at tap time, so a later setPresenter call redirects
        // clicks.
        d.o.a.a.a.b.a clickListener = (d.o.a.a.a.b.a<MenuItem>) (adapter, view, item, position) -> this.presenter.onItemClick(item);
        adapterBase.a.b = clickListener;
        setAdapter(adapterBase);
    }

    public void reloadMenu() {
        presenter.reload();
    }

    @Override
    public void setItems(List<MenuItem> items) {
        adapter.a(items);
    }

    @Override
    public void setPresenter(d_2 presenter) {
        // Any presenter that is not a MenuPresenter makes this cast throw ClassCastException.
        this.presenter = (MenuPresenter) presenter;
    }
}
