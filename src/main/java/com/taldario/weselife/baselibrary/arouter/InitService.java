/*
 * Member-less interface extending ARouter's `IProvider`, so providers can be registered and looked
 * up under this type.
 */
package com.taldario.weselife.baselibrary.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface InitService extends IProvider {
}
