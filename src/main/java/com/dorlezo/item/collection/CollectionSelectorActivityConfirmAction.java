/*
 * Wraps one of two actions on a collection selector activity as a no-argument Kotlin function, so
 * a UI element can run it later with a fixed collection. The id picks the action when the function
 * is invoked. Id 0 returns the collection to the caller as the activity result and closes the
 * screen. Any other id passes the collection to the activity's collection click handler.
 */
package com.dorlezo.item.collection;

import android.content.Intent;

import com.dorlezo.item.subview.ItemCollectionListSubView;
import com.dorlezo.util.DeviceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectionSelectorActivityConfirmAction implements Function0 {
    /**
     * Only 0 is distinct; 1 and every unlisted value take the click-handler branch.
     */
    public final int functionId;
    public final CollectionSelectorActivity activity;
    public final ItemCollectionListSubView.Collection collection;

    public CollectionSelectorActivityConfirmAction(CollectionSelectorActivity collectionSelectorActivity, ItemCollectionListSubView.Collection collection, int id) {
        this.functionId = id;
        this.activity = collectionSelectorActivity;
        this.collection = collection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ItemCollectionListSubView.Collection collection = this.collection;
        CollectionSelectorActivity collectionSelectorActivity = this.activity;
        switch (this.functionId) {
            case 0:
                int i = CollectionSelectorActivity.$stable;
                collectionSelectorActivity.getClass();
                Intent intent = new Intent();
                intent.putExtra("temporaryCollection", collection);
                Unit unit = Unit.INSTANCE;
                // -1 equals Activity.RESULT_OK, so the caller treats the attached intent as a
                // completed choice.
                collectionSelectorActivity.setResult(-1, intent);
                DeviceUtils.hideKeyboard(collectionSelectorActivity);
                collectionSelectorActivity.finish();
                return Unit.INSTANCE;
            case 1:
                CollectionSelectorActivity.onCollectionClicked(collectionSelectorActivity, collection);
                return Unit.INSTANCE;
            default:
                CollectionSelectorActivity.onCollectionClicked(collectionSelectorActivity, collection);
                return Unit.INSTANCE;
        }
    }
}
