package app.callafen.category;

import android.view.View;
import android.widget.AdapterView;

import com.dorlezo.item.subview.action.note.CallaFenCategoryMenuAction;
import com.dorlezo.ui.fragments.BottomSheetListDialogFragment;
import com.dorlezo.vault.summary.SummaryObject;

import java.util.List;

public final class CallaFenCategoryClickListener implements AdapterView.OnItemClickListener {
    public final CallaFenCategoryMenuAction menuAction;
    public final BottomSheetListDialogFragment dialogFragment;

    public CallaFenCategoryClickListener(CallaFenCategoryMenuAction callaFenCategoryMenuAction, BottomSheetListDialogFragment dialog) {
        this.menuAction = callaFenCategoryMenuAction;
        this.dialogFragment = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A position outside the list throws IndexOutOfBoundsException from get, and an element of
        // another type throws ClassCastException, so neither m nor l is reached in those cases.
        CallaFenCategoryMenuAction callaFenCategoryMenuAction = this.menuAction;
        // position indexes that list, whose elements must be CallaFenCategory. The id goes into
        // m before l receives it.
        String categoryId = ((SummaryObject.CallaFenCategory) ((List) callaFenCategoryMenuAction.n.getValue()).get(position)).a.a;
        callaFenCategoryMenuAction.m = categoryId;
        callaFenCategoryMenuAction.l.invoke(categoryId);
        // The dialog call comes last, after the id has been stored and delivered.
        this.dialogFragment.I();
    }
}
