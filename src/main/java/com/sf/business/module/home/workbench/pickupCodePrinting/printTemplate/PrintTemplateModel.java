/*
 * Empty model. The size picker's presenter calls nothing on it.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting.printTemplate;

import com.sf.frame.base.BaseExecutor;

public class PrintTemplateModel extends BaseExecutor {
}
