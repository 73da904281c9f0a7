package app.io

import app.pool.BufferPools
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope

class CopyStreamJob(
    private val maxBytes: Long?,
    private val source: ByteReadChannel,
    private val progressCallback: suspend (Long, Long) -> Unit
) {
    // Copies the source into the writer's channel, reporting the bytes sent so far against the total
    suspend fun run(writer: WriterScope) {
        val pool = BufferPools.byteArrays
        val buffer = pool.borrow()
        try {
            // A null maxBytes is reported as total -1.
            val total = maxBytes ?: -1L
            var bytesSoFar = 0L
            while (!source.isClosedForRead) {
                // A read may fill less than the buffer, so only count bytes are written and added.
                val count = source.readAvailable(buffer, 0, buffer.size)
                // -1: the source closed while the read waited, so there is nothing to write.
                if (count < 0) break
                writer.channel.writeFully(buffer, 0, count)
                bytesSoFar += count
                progressCallback(bytesSoFar, total)
            }
            val cause = source.closedCause
            // Closing with the source's cause passes its failure on to the writer's reader.
            writer.channel.close(cause)
            // An empty source still reports its progress once
            if (cause == null && bytesSoFar == 0L) {
                progressCallback(bytesSoFar, total)
            }
        } finally {
            // The buffer goes back to the pool even when copying fails.
            pool.recycle(buffer)
        }
    }
}
