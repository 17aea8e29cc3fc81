package com.shop.caiyicai.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the @Autowired fields of DetailActivity from its intent extras.
 */
public class DetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched but not used by this class's own fields.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailActivity substitute = (DetailActivity)target;
    // Only goodId is copied from the extras; a missing extra leaves it null.
    substitute.goodId = substitute.getIntent().getStringExtra("goodId");
  }
}
