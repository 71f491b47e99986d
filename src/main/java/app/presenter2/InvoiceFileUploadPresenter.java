/*
 * Submits an enterprise application in two chained steps: the company image is uploaded first, and
 * the returned image URL is then sent with the company name and tax number. flatMap starts the
 * second request only after the upload emits, and a failure in either step reaches the single
 * JsonObserver. The view shows its dialog only when the application succeeds.
 */
package app.presenter2;

import android.annotation.SuppressLint;
import android.content.Context;

import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.EnterpriseMemberApi;
import app.common.util.RxUtils;
import app.presenter.FileUploadPresenter;
import app.upload.UploadManager;

import io.reactivex.Observable;

import java.io.File;

public class InvoiceFileUploadPresenter extends FileUploadPresenter {
    public InvoiceFileUploadPresenter(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("CheckResult")
    public void uploadFile(File file, String companyName, String taxNumber) {
        UploadManager.getInstance().uploadCompanyImage(file).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .flatMap(imageUrl -> uploadInvoice(companyName, taxNumber, imageUrl))
                .subscribe(new JsonObserver<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean data) {
                        super.onSuccess(data);
                        getView().showDialog();
                    }
                });
    }

    /**
     * The raw Observable it returns is consumed by the JsonObserver<StringBean> in uploadFile.
     */
    private static Observable uploadInvoice(String companyName, String taxNumber, String imageUrl)
            throws Exception {
        return EnterpriseMemberApi.getInstance().applyEnterprise(imageUrl, companyName, taxNumber);
    }
}
