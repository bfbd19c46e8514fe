/*
 * Declares the one entry PersonalFragment calls with its saved state.
 */
package com.sf.business.module.home.personal;

import android.os.Bundle;

import com.sf.frame.base.BasePresenter;

public abstract class PersonalPresenter extends BasePresenter<PersonalView, PersonalModel> {

    abstract void initData(Bundle savedInstanceState);

}
