package com.lorvino.android.andserver.processor.generator;

import android.content.Context;

import com.lorvino.android.server.SpaServer;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

/**
 * Registers SpaServer with the local AndServer, in place of the register its annotation processor
 * generates (not run here). AndServer finds it through the asset "com.lorvino.android.andserver".
 */
public class AdapterRegister implements OnRegister {
    @Override
    public void onRegister(Context context, String group, Register register) {
        register.addAdapter(new SpaServer());
    }
}
