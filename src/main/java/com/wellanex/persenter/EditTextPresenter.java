/*
 * Starts the given activity from the view's context with no extras; the presenter holds only the
 * view and makes no network calls.
 */
package com.wellanex.persenter;

import android.content.Intent;

import com.wellanex.Interface.EditTextInterface;

public class EditTextPresenter implements EditTextInterface.presenter {
    private EditTextInterface.view view;

    public EditTextPresenter(EditTextInterface.view mView){
        this.view = mView;
    }


    @Override
    public void toNextActivity(Class cla) {
        view.getContext().startActivity(new Intent(view.getContext(),cla));
    }
}
