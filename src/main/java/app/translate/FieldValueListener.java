package app.translate;

import app.generated.text.builder.StringUtils;
import app.vendor.cloud.store.FieldReference;
import app.vendor.cloud.store.StoredDocument;
import app.vendor.cloud.store.ValueConverter;
import app.vendor.cloud.store.model.DocumentData;
import app.vendor.cloud.store.model.FieldSegments;
import app.vendor.platform.base.CommonUtils;
import app.vendor.proto.values.ProtoValue;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Reads the string field "id" from the fetched document, saves it and publishes it. A failed or
 * empty fetch publishes "".
 */
public final class FieldValueListener implements OnCompleteListener {
    public final TranslateViewModel viewModel;

    public FieldValueListener(TranslateViewModel translateViewModel) {
        this.viewModel = translateViewModel;
    }

    @Override
    public final void onComplete(Task task) {
        TranslateViewModel translateViewModel = this.viewModel;
        Objects.requireNonNull(translateViewModel);
        if (task.isSuccessful() && task.getResult() != null) {
            StoredDocument documentSnapshot = (StoredDocument) task.getResult();
            Objects.requireNonNull(documentSnapshot);
            CommonUtils.checkNotNull("id", "Provided field must not be null.");
            StoredDocument.TimestampMode behavior = StoredDocument.TimestampMode.NONE;
            Pattern reserved = FieldReference.RESERVED;
            CommonUtils.checkNotNull("id", "Provided field path must not be null.");
            // Dotted names are split into path segments, and reserved characters are rejected.
            CommonUtils.checkArgument(!FieldReference.RESERVED.matcher("id").find(), "Use FieldPath.of() for field names containing '~*/[]'.");
            FieldReference fieldPath;
            try {
                // The limit of -1 keeps trailing empty segments, so "id." fails instead of being
                // trimmed.
                fieldPath = FieldReference.of("id".split("\\.", -1));
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(StringUtils.concat3("Invalid field path (", "id",
                        "). Paths must not be empty, begin with '.', end with '.', or contain '..'"));
            }
            CommonUtils.checkNotNull(fieldPath, "Provided field path must not be null.");
            CommonUtils.checkNotNull(behavior, "Provided serverTimestampBehavior value must not be null.");
            FieldSegments segments = fieldPath.path;
            DocumentData data = documentSnapshot.document;
            Object value = null;
            ProtoValue protoValue;
            Object converted;
            // A document with no data, or with no such field, gives null instead of throwing.
            if (data != null && (protoValue = data.getField(segments)) != null) {
                converted = new ValueConverter(documentSnapshot.database, behavior).convert(protoValue);
            } else {
                converted = null;
            }
            if (converted != null) {
                // A field that exists but is not a string throws.
                if (!String.class.isInstance(converted)) {
                    throw new RuntimeException(StringUtils.concatBuilder("Field '", "id", "' is not a ")
                            .append(String.class.getName()).toString());
                }
                value = String.class.cast(converted);
            }
            // A missing id is published as "", like a failed fetch.
            String id = value != null ? (String) value : "";
            // The id is saved before it is posted, so observers run after the preference has been
            // written.
            translateViewModel.preferences.saveString("id", id);
            translateViewModel.sourceText.postValue(id);
        } else {
            translateViewModel.sourceText.postValue("");
        }
    }
}
