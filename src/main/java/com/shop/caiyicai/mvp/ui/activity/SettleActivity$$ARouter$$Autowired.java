/*
 * Copies the four string extras settleScene, goodJson, cartIds and itemId from the Intent that
 * started a SettleActivity into its fields of the same names; SettleActivity triggers this through
 * ARouter.getInstance().inject(this).
 */
package com.shop.caiyicai.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class SettleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SettleActivity, because any other object makes this cast throw
    // ClassCastException.
    SettleActivity substitute = (SettleActivity) target;
    substitute.settleScene = substitute.getIntent().getStringExtra("settleScene");
    substitute.goodJson = substitute.getIntent().getStringExtra("goodJson");
    substitute.cartIds = substitute.getIntent().getStringExtra("cartIds");
    substitute.itemId = substitute.getIntent().getStringExtra("itemId");
  }
}
