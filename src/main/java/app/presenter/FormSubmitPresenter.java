package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Binds FormSubmitView with BaseModel. saveAddress saves an invoice address and deleteAddress
 * deletes one; both take the address id as an int.
 */
public abstract class FormSubmitPresenter extends BasePresenter<FormSubmitView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public FormSubmitPresenter(Context context) {
        super(context);
    }

    /**
     * 保存地址
     *
     * @param addressId    地址id
     * @param address      地址
     * @param addressee    收件人
     * @param addresseeTel 收件人电话
     * @param postcode     邮编
     * @param isNew        是否新地址
     */
    public abstract void saveAddress(int addressId, String address, String addressee, String addresseeTel, String postcode, boolean isNew);

    /**
     * 删除地址
     *
     * @param addressId 地址id
     */
    public abstract void deleteAddress(int addressId);


}
