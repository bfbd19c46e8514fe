/*
 * Declares the three actions the insured-service screen forwards: reading the launch intent,
 * choosing whether to insure, and recomputing the fee from typed text.
 */
package com.sf.business.module.send.input.insuredService;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class InsuredServicePresenter extends BasePresenter<InsuredServiceView, InsuredServiceModel> {

    abstract void loadIntent(Intent intent);

    abstract void selectOption(String option);

    abstract void updateFee(String value);
}
