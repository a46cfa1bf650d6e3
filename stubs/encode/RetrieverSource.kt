// Stand-in for Glide's video decoder media initializer (package-private in the served jar): a plain holder.
package encode

import android.media.MediaMetadataRetriever

interface RetrieverSource {
    fun setRetrieverSource(retriever: MediaMetadataRetriever, data: Any?)
}
