/*
 * Builds a GetServiceRequest with every field set through AppHelper.newHidden, writes it with
 * MultiParcelCreator.writeGetServiceRequest and reads it back through a MultiParcelCreator. The
 * test passes when the request and its copy give the same bytes from the class's own
 * writeToParcel, so any field that is dropped or reordered makes it fail.
 */
package parcelable.creators

import android.accounts.Account
import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.GetServiceRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.AppHelper

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    private fun bytes(request: GetServiceRequest): ByteArray {
        val parcel = Parcel.obtain()
        request.writeToParcel(parcel, 0)
        // The bytes are taken before the parcel is recycled, and also returns them after recycle
        // runs.
        return parcel.marshall().also { parcel.recycle() }
    }

    @Test
    fun aServiceRequestWrittenByTheWriterReadsBackThroughTheCreator() {
        val request = AppHelper.newHidden(
            GetServiceRequest::class.java, 6, 12451000, 21, "com.ixdzs.tw", null, arrayOf(Scope("profile")),
            Bundle().apply { putString("key", "value") }, Account("reader@example.com", "com.google"),
            arrayOf(Feature("app_set_id", 2L)), arrayOf<Feature>(), true, 3, false, "tag",
        )
        val parcel = Parcel.obtain()
        MultiParcelCreator.writeGetServiceRequest(request, parcel, 0)
        // Writing leaves the position after the data, so without this rewind the creator would
        // read from the end.
        parcel.setDataPosition(0)
        val read = MultiParcelCreator(4).createFromParcel(parcel) as GetServiceRequest
        assertArrayEquals(bytes(request), bytes(read))
    }
}
