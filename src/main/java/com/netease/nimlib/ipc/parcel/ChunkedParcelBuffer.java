/*
 * Carries a packed protocol header and body across a Parcel, splitting a body larger than 131072
 * bytes into several Parcelables that share one sequence id and reassembling them on the reading
 * side. The sender builds the buffer from a request or response, calls split, and writes each
 * piece; only the first piece carries the total size. The receiver's CREATOR reads each piece,
 * parks an incomplete first piece in a static table keyed by sequence id, appends later pieces in
 * arrival order, and returns the flipped buffer once the total is reached, or null until then.
 */
package com.netease.nimlib.ipc.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.support.protocol.PacketHeader;
import com.netease.nimlib.support.protocol.pack.Packer;
import com.netease.nimlib.support.protocol.pack.Unpacker;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChunkedParcelBuffer implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.write(dest, this);
    }

    private static final class IdGenerator {

        /**
         * 为了能完整的解释原始消息所有权，引入一个ID，这个id当需要拆包时会被复制到每一个拆包中，见{@link ChunkedParcelBuffer#split()}，
         * 然后再针对所有拆包哪个包是第一个哪个是最后一个这件事上达成一致，而具体策略见{@link ParcelHelper}
         */
        private static AtomicInteger counter = new AtomicInteger(0);

        /**
         * Ids start at 1 and rise with each buffer built by the public constructors in this
         * process, so the pieces of one message can be matched when read.
         */
        public static int next() {
            return counter.incrementAndGet();
        }
    }

    private static final class ParcelHelper {

        /**
         * Holds first pieces whose data is still short of totalSize, keyed by sequence id, until
         * their last follower arrives.
         */
        private static SparseArray<ChunkedParcelBuffer> pendingChunks = new SparseArray<>();

        static List<ChunkedParcelBuffer> split(ChunkedParcelBuffer chunkBuffer) {
            // totalSize is set only here, so a buffer must pass through split before it is
            // written; a piece read with totalSize 0 and some data is treated as a follower.
            chunkBuffer.totalSize = chunkBuffer.dataBuffer.remaining();
            // Ceiling division: 300000 bytes give (299999 / 131072) + 1 = 3 pieces, and an empty
            // body gives (-1 / 131072) + 1 = 1.
            int count = (chunkBuffer.totalSize - 1) / 131072 + 1;
            List<ChunkedParcelBuffer> buffers = new ArrayList<>(count);
            buffers.add(chunkBuffer);
            for (int i = 1; i < count; i++) {
                ChunkedParcelBuffer slice = new ChunkedParcelBuffer();
                slice.sequenceId = chunkBuffer.sequenceId;
                slice.flags = chunkBuffer.flags;
                // Each follower shares the bytes but has its own position, moved i * 131072 past
                // the start, and keeps totalSize 0 so the reader appends it to the pending first
                // piece.
                slice.dataBuffer = chunkBuffer.dataBuffer.duplicate();
                ((Buffer) slice.dataBuffer).position(chunkBuffer.dataBuffer.position() + i * 131072);
                buffers.add(slice);
            }
            return buffers;
        }

        private static boolean isComplete(ChunkedParcelBuffer parcelBuffer) {
            // An empty buffer counts as complete; otherwise a first piece is complete once its
            // position reaches totalSize, while a follower (totalSize 0) never is.
            return parcelBuffer.dataBuffer.capacity() == 0 || (parcelBuffer.totalSize > 0 && parcelBuffer.dataBuffer.position() == parcelBuffer.totalSize);
        }

        /**
         * 写序列化到输出流中，采用的策略是只要不超单个分包长度（131072字节）即为完整内容写入，
         * 否则按需分包，这一点离不开对内容总长度的坚持标注。
         **/
        static void write(Parcel parcel, ChunkedParcelBuffer buffer) {
            parcel.writeInt(buffer.sequenceId);
            parcel.writeInt(buffer.flags);
            // The meta bytes are written from index 0 up to limit; a 0 length marks that no header
            // follows.
            if (buffer.metaBuffer != null && buffer.metaBuffer.remaining() > 0) {
                parcel.writeInt(buffer.metaBuffer.limit());
                parcel.writeByteArray(buffer.metaBuffer.array(), 0, buffer.metaBuffer.limit());
            } else {
                parcel.writeInt(0);
            }
            parcel.writeInt(buffer.totalSize);
            if (buffer.dataBuffer.remaining() > 0) {
                // At most 131072 bytes from the current position go out, so with 300000 bytes the
                // three pieces send 131072, 131072 and 37856.
                int length = Math.min(buffer.dataBuffer.remaining(), 131072);
                parcel.writeInt(length);
                parcel.writeByteArray(buffer.dataBuffer.array(), buffer.dataBuffer.position(), length);
            } else {
                parcel.writeInt(0);
            }
        }

        static ChunkedParcelBuffer read(Parcel parcel) {
            ChunkedParcelBuffer parcelBuffer = new ChunkedParcelBuffer();
            parcelBuffer.sequenceId = parcel.readInt();
            parcelBuffer.flags = parcel.readInt();
            int metaLength = parcel.readInt();
            if (metaLength > 0) {
                parcelBuffer.metaBuffer = ByteBuffer.wrap(parcel.createByteArray());
            }
            parcelBuffer.totalSize = parcel.readInt();
            int dataLength = parcel.readInt();
            if (dataLength > 0) {
                byte[] dataBytes = parcel.createByteArray();
                if (parcelBuffer.totalSize > 0) {
                    // A single-piece message wraps the bytes without copying and sets the position
                    // to the end, which isComplete treats as done.
                    if (parcelBuffer.totalSize == dataLength) {
                        parcelBuffer.dataBuffer = ByteBuffer.wrap(dataBytes);
                        ((Buffer) parcelBuffer.dataBuffer).position(dataLength);
                    } else {
                        // A first piece of a larger message gets a buffer of the full size, so its
                        // followers can be appended into it.
                        parcelBuffer.dataBuffer = ByteBuffer.allocate(parcelBuffer.totalSize);
                        parcelBuffer.dataBuffer.put(dataBytes);
                    }
                } else {
                    parcelBuffer.dataBuffer = ByteBuffer.wrap(dataBytes, 0, dataLength);
                }
            } else {
                parcelBuffer.dataBuffer = ByteBuffer.allocate(0);
            }

            if (isComplete(parcelBuffer)) {
                return parcelBuffer;
            } else if (parcelBuffer.totalSize > 0) {
                pendingChunks.put(parcelBuffer.sequenceId, parcelBuffer);
                return null;
            } else {
                // Followers must arrive after their first piece and in order, since each is
                // appended at the current position; one with no pending entry is dropped and null
                // is returned.
                ChunkedParcelBuffer buffer = pendingChunks.get(parcelBuffer.sequenceId);
                if (buffer != null) {
                    buffer.dataBuffer.put(parcelBuffer.dataBuffer);
                    if (isComplete(buffer)) {
                        pendingChunks.remove(buffer.sequenceId);
                        return buffer;
                    }
                }
            }
            return null;
        }

    }

    public int sequenceId;

    private int flags;

    private ByteBuffer metaBuffer;

    private ByteBuffer dataBuffer;

    private int totalSize;

    public final ByteBuffer getDataBuffer() {
        return dataBuffer;
    }

    public final int getFlags() {
        return flags;
    }

    // 由请求对象生成协议头缓冲与数据缓冲
    public ChunkedParcelBuffer(BaseRequest request) throws Exception {
        sequenceId = IdGenerator.next();
        Packer metaWriter = new Packer();
        request.getHeader().marshal(metaWriter);
        metaBuffer = metaWriter.getBuffer();
        Packer dataBuffer = request.packBody();
        if (dataBuffer != null) {
            this.dataBuffer = dataBuffer.getBuffer();
        } else {
            this.dataBuffer = ByteBuffer.allocate(0);
        }
        flags = request.getFlags();
    }

    // 由协议头缓冲还原协议头，无协议头时返回null
    public final PacketHeader toMessage() {
        if (metaBuffer != null) {
            PacketHeader protoMessage = new PacketHeader();
            protoMessage.unmarshal(new Unpacker(metaBuffer));
            return protoMessage;
        }
        return null;
    }

    /**
     * 按每包最多131072字节拆包
     *
     * @return 被拆包后的所有拆包buffer
     */
    public final List<ChunkedParcelBuffer> split() {
        return ParcelHelper.split(this);
    }

    public ChunkedParcelBuffer(BaseResponse.Parts parts) {
        sequenceId = IdGenerator.next();
        Packer metaWriter = new Packer();
        parts.meta.marshal(metaWriter);
        metaBuffer = metaWriter.getBuffer();
        Unpacker dataBuffer = parts.data;
        if (dataBuffer != null) {
            this.dataBuffer = dataBuffer.getBuffer();
        } else {
            this.dataBuffer = ByteBuffer.allocate(0);
        }
        flags = parts.flags;
    }

    private ChunkedParcelBuffer() { // 避免在外层new
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChunkedParcelBuffer> CREATOR = new Parcelable.Creator<ChunkedParcelBuffer>() {
        @Override
        public ChunkedParcelBuffer createFromParcel(Parcel in) {
            // 每个分包各调用一次，分包未收齐时返回null
            ChunkedParcelBuffer chunkedParcelBuffer = ParcelHelper.read(in);
            if (chunkedParcelBuffer != null) {
                ((Buffer) chunkedParcelBuffer.dataBuffer).flip();
            }
            return chunkedParcelBuffer;
        }

        @Override
        public ChunkedParcelBuffer[] newArray(int size) {
            return new ChunkedParcelBuffer[size];
        }
    };
}
