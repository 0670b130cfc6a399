/*
 * Lets the Hilt component inject dependencies into a BaseReportBottomSheet instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.report;

public interface BaseReportBottomSheet_GeneratedInjector {
  void injectBaseReportBottomSheet(BaseReportBottomSheet baseReportBottomSheet);
}
