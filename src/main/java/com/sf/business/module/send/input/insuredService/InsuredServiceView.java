/*
 * Holds what the insured-service presenter needs from the screen: writing and reading the
 * declared-value text and showing the HTML fee line.
 */
package com.sf.business.module.send.input.insuredService;

import com.sf.frame.base.BaseView;

public interface InsuredServiceView extends BaseView {

    void showInputValue(String value);

    String getInputValue();

    void showDescription(String content);
}
