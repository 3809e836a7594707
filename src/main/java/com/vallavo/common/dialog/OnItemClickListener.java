package com.vallavo.common.dialog;

/**
 * Choice made in an AlertDialogView: o is the dialog view, position the index of the item, -1 for
 * the cancel button.
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
