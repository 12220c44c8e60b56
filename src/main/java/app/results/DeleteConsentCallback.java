/*
 * Passes only the result code of the ActivityResult it receives to
 * GalleryViewModel.onDeleteConsentResult; the result's data intent is dropped.
 */
package app.results;

import androidx.activity.result.ActivityResult;
import app.recordings.GalleryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Result of the system's delete-consent screen (kind 8): handed to the gallery, which deletes or keeps the file. */
public final class DeleteConsentCallback implements Function1<Object, Object> {
    private final GalleryViewModel viewModel;

    public DeleteConsentCallback(int kind, GalleryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object result) {
        // An argument that is not an ActivityResult fails this cast with a ClassCastException.
        viewModel.onDeleteConsentResult(((ActivityResult) result).getResultCode());
        return Unit.INSTANCE;
    }
}
