/*
 * Turns one subtitle sample into a list of cues. In mode 0, state is a DvbTables whose loader
 * keeps, across calls, SparseArray tables of regions, CLUTs and objects keyed by segment page id,
 * plus the current page composition and display window. decode first walks the DVB segments into
 * those tables, then paints every region of the stored page on a shared canvas and cuts one bitmap
 * cue per region. In mode 1, state is a reusable byte buffer, and decode reads nested boxes into
 * text cues. Each call returns a fresh result object.
 */
package media.subtitle;

import pages.PageComposition;

import output.CueResult;

import bits.BitReader;

import results.CueListResult;

import decoding.BaseSubtitleDecoder;
import decoding.SubtitleException;
import decoding.SubtitleOutput;

import charsets.Charsets;

import webvtt.WebVttCueInfoBuilder;
import webvtt.WebVttParserUtil;

import cue.Cue;
import cue.CueBuilder;

import util.Assertions;
import util.ParsableByteArray;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Decodes DVB subtitle segments into bitmap cues (mode 0) or Mp4 WebVTT boxes into text cues (mode 1).
 */
public final class DvbMp4SubtitleDecoder extends BaseSubtitleDecoder {

    /**
     * Every box starts with a 4-byte size, which counts these 8 header bytes, followed by a 4-byte
     * type.
     */
    private static final int BOX_HEADER_SIZE = 8;
    /**
     * These values are matched against the type read from each box header. A vttc box holds one
     * cue, and its cued and payl children carry that cue's settings and text.
     */
    private static final int TYPE_VTTC = 1987343459;
    private static final int TYPE_CUED = 1937011815;
    private static final int TYPE_PAYL = 1885436268;

    public final Object state;

    public final int mode;

    /**
     * Mode 0 needs the first initialization entry to hold at least two unsigned shorts: the page
     * id, then a second page id. Both are passed to DvbTables.
     */
    public DvbMp4SubtitleDecoder(List initializationData) {
        super();
        this.mode = 0;

        ParsableByteArray data = new ParsableByteArray((byte[]) initializationData.get(0));
        int pageId = data.readUnsignedShort();
        int ancillaryPageId = data.readUnsignedShort();

        this.state = new DvbTables(pageId, ancillaryPageId);
    }

    /**
     * Mode 1 keeps one empty buffer, which each decode call resets onto the new sample.
     */
    public DvbMp4SubtitleDecoder() {
        super();
        this.mode = 1;

        this.state = new ParsableByteArray();
    }

    @Override
    public final SubtitleOutput decode(int length, boolean reset, byte[] data) throws SubtitleException {
        switch (this.mode) {
            case 0: {
                DvbTables tables = (DvbTables) this.state;
                ContainerResourceLoader loader = tables.loader;

                // A reset drops every table, the page composition and the display window. A state
                // 0 page is not taken while no page exists, so only a page with a non-zero state
                // restarts output.
                if (reset) {
                    ((SparseArray) loader.request).clear();
                    ((SparseArray) loader.parser).clear();
                    ((SparseArray) loader.clock).clear();
                    ((SparseArray) loader.config).clear();
                    ((SparseArray) loader.callback).clear();
                    loader.extras = null;
                    loader.manager = null;
                }
                tables.getClass();
                BitReader BitReader = new BitReader(length, data);
                // Each segment has a 6-byte header: the 0x0F sync byte, a type byte, a 16-bit page
                // id and a 16-bit length. Parsing stops at the first header byte that is not 0x0F,
                // or when fewer than 48 bits remain.
                while (BitReader.bitsLeft() >= 48 && BitReader.readBits(8) == 0x0F) {
                    int segmentType = BitReader.readBits(8);
                    int pageId = BitReader.readBits(16);
                    int segmentLength = BitReader.readBits(16);

                    // The limit is fixed before the body is read, so the skip at the end of the
                    // loop lands on the next segment whatever the case consumed. Example: at byte
                    // 6 with length 20, the next header starts at byte 26.
                    int segmentDataLimit = BitReader.bytePosition() + segmentLength;

                    // A length reaching past the end drains the reader, so the loop condition then
                    // ends parsing.
                    if (segmentLength * 8 > BitReader.bitsLeft()) {
                        Assertions.unsupported();
                        BitReader.skipBits(BitReader.bitsLeft()); // Skip to the end of the reader.
                        continue;
                    }

                    switch (segmentType) {
                        case 0x10:
                            // Page composition is read for the main page id only. After one
                            // dropped byte come a 4-bit version and a 2-bit state. The 2 header
                            // bytes are counted off, then each region entry takes 6 bytes, so a
                            // length of 14 yields two regions.
                            if (pageId == loader.sourceType) {
                                PageComposition previousPage = (PageComposition) loader.manager;

                                BitReader.readBits(8);
                                int version = BitReader.readBits(4);
                                int pageState = BitReader.readBits(2);

                                BitReader.skipBits(2);
                                segmentLength -= 2;
                                SparseArray regionPositions = new SparseArray<>();
                                while (segmentLength > 0) {
                                    int regionId = BitReader.readBits(8);


                                    BitReader.skipBits(8);
                                    int regionX = BitReader.readBits(16);
                                    int regionY = BitReader.readBits(16);

                                    segmentLength -= 6;
                                    regionPositions.put(regionId, new RegionPosition(regionX, regionY));
                                }

                                PageComposition page = new PageComposition(regionPositions, version, pageState, 8);
                                // State 0 replaces the page only when a page already exists with a
                                // different version, so a repeated version keeps the old page. Any
                                // other state installs the page and clears the main page's
                                // regions, CLUTs and objects; the second page's tables survive.
                                if (pageState == 0) {
                                    if (previousPage != null && previousPage.version != version)
                                        loader.manager = page;

                                } else {
                                    loader.manager = page;
                                    ((SparseArray) loader.request).clear();
                                    ((SparseArray) loader.parser).clear();
                                    ((SparseArray) loader.clock).clear();
                                }
                            }

                            break;
                        case 0x11:
                            PageComposition currentPage = (PageComposition) loader.manager;
                            // Regions are only read once a page composition exists.
                            if (pageId == loader.sourceType && currentPage != null) {
                                // The region header is 10 bytes: id, skipped version bits, fill
                                // flag, 16-bit width and height, a 3-bit depth code, the CLUT id,
                                // and the fill indexes for 8-, 4- and 2-bit depth.
                                int id = BitReader.readBits(8);
                                BitReader.skipBits(4);
                                boolean fillFlag = BitReader.readFlag();
                                BitReader.skipBits(3);
                                int width = BitReader.readBits(16);
                                int height = BitReader.readBits(16);
                                BitReader.readBits(3);
                                int depth = BitReader.readBits(3);
                                BitReader.skipBits(2);
                                int clutId = BitReader.readBits(8);
                                int fillIdx8 = BitReader.readBits(8);
                                int fillIdx4 = BitReader.readBits(4);
                                int fillIdx2 = BitReader.readBits(2);
                                BitReader.skipBits(2);
                                segmentLength -= 10;
                                SparseArray<ObjectPosition> objectPositions = new SparseArray<>();
                                while (segmentLength > 0) {
                                    // Each object entry takes 6 bytes. Types 1 and 2 carry 2 more
                                    // bytes, which are read and dropped, so their entries take 8.
                                    // Example: a 22-byte segment holds two plain objects after the
                                    // 10-byte header.
                                    int objectId = BitReader.readBits(16);
                                    int objectType = BitReader.readBits(2);
                                    BitReader.readBits(2);
                                    int objectX = BitReader.readBits(12);
                                    BitReader.skipBits(4);
                                    int objectY = BitReader.readBits(12);
                                    segmentLength -= 6;
                                    if (objectType == 1 || objectType == 2) {
                                        BitReader.readBits(8);
                                        BitReader.readBits(8);
                                        segmentLength -= 2;
                                    }

                                    objectPositions.put(objectId, new ObjectPosition(objectX, objectY));
                                }

                                RegionComposition regionComposition = new RegionComposition(id,
                                        fillFlag,
                                        width,
                                        height,
                                        depth,
                                        clutId,
                                        fillIdx8,
                                        fillIdx4,
                                        fillIdx2,
                                        objectPositions);
                                // With page state 0, keep the objects of the previous region with the same id.
                                SparseArray regions = (SparseArray) loader.request;
                                if (currentPage.state == 0) {
                                    RegionComposition previousRegion = (RegionComposition) regions.get(id);
                                    if (previousRegion != null) {
                                        // The previous positions are put after the new ones, so
                                        // for an object id present in both, the previous position
                                        // is kept.
                                        for (int index = 0; index < previousRegion.objects.size(); ++index) {
                                            int objectKey = previousRegion.objects.keyAt(index);
                                            ObjectPosition position = (ObjectPosition) previousRegion.objects.valueAt(index);
                                            regionComposition.objects.put(objectKey, position);
                                        }
                                    }
                                }

                                // Stores the region by id, replacing any older region with that
                                // id.
                                regions.put(regionComposition.id, regionComposition);
                            }

                            break;
                        case 0x12:
                            if (pageId == loader.sourceType) {
                                // CLUT segments for the main page id go to parser, and those for
                                // the second id go to config. Rendering searches them in that
                                // order.
                                ClutDefinition clutDefinition = DvbTables.readClut(BitReader, segmentLength);
                                ((SparseArray) loader.parser).put(clutDefinition.id, clutDefinition);
                            } else if (pageId == loader.attempt) {
                                ClutDefinition clutDefinition = DvbTables.readClut(BitReader, segmentLength);
                                ((SparseArray) loader.config).put(clutDefinition.id, clutDefinition);
                            }

                            break;
                        case 0x13:
                            if (pageId == loader.sourceType) {
                                // Object segments follow the same split: main page objects go to
                                // clock, second page objects go to callback.
                                ObjectData objectData = DvbTables.readObject(BitReader);
                                ((SparseArray) loader.clock).put(objectData.id, objectData);
                            } else if (pageId == loader.attempt) {
                                ObjectData objectData = DvbTables.readObject(BitReader);
                                ((SparseArray) loader.callback).put(objectData.id, objectData);
                            }

                            break;
                        case 0x14:
                            // A display definition skips the version bits, then reads the flag
                            // that says explicit window bounds follow. Without the flag, the
                            // window spans 0 to width and 0 to height.
                            if (pageId == loader.sourceType) {
                                BitReader.skipBits(4);
                                boolean dw = BitReader.readFlag();
                                BitReader.skipBits(3);
                                int width = BitReader.readBits(16);
                                int height = BitReader.readBits(16);

                                int left;
                                int right;
                                int top;
                                int bottom;
                                if (dw) {
                                    // The bounds are read in the order left, right, top, bottom.
                                    left = BitReader.readBits(16);
                                    right = BitReader.readBits(16);
                                    top = BitReader.readBits(16);
                                    bottom = BitReader.readBits(16);
                                } else {
                                    left = 0;
                                    right = width;
                                    top = 0;
                                    bottom = height;
                                }
                                loader.extras = new DisplayWindow(width,
                                        height,
                                        left,
                                        right,
                                        top,
                                        bottom);
                            }
                            break;
                        default:
                            break;
                    }

                    // Skips whatever the case left unread. An unhandled type, or a page id that
                    // matches neither id, skips the whole body.
                    BitReader.skipBytes(segmentDataLimit - BitReader.bytePosition());
                }

                // Cues come only from a stored page. A stored page renders again on later calls
                // even when no new segments arrive, and with no page the result is an empty list.
                PageComposition pageComposition = (PageComposition) loader.manager;
                java.util.List<Cue> cues;
                if (pageComposition != null) {
                    // Without a display definition, tables.defaultWindow sizes the canvas and
                    // scales the cue positions.
                    DisplayWindow displayWindow = loader.extras != null ? (DisplayWindow) loader.extras : tables.defaultWindow;
                    Bitmap bitmap = tables.bitmap;
                    Canvas canvas = tables.canvas;
                    // The shared bitmap is reused while its size stays width + 1 by height + 1.
                    // For example, a 719 by 575 window uses a 720 by 576 bitmap. Any other size
                    // recreates the bitmap and rebinds the canvas to it.
                    if (bitmap == null || displayWindow.width + 1 != tables.bitmap.getWidth()
                            || displayWindow.height + 1 != tables.bitmap.getHeight()) {
                        tables.bitmap = Bitmap.createBitmap(displayWindow.width + 1,
                                displayWindow.height + 1,
                                Bitmap.Config.ARGB_8888);
                        canvas.setBitmap(tables.bitmap);
                    }

                    List<Cue> cueList = new ArrayList<>();

                    for (int regionIndex = 0; regionIndex < ((SparseArray) pageComposition.regions).size(); ++regionIndex) {
                        // Save clean clipping and matrix state.
                        canvas.save();

                        RegionPosition regionPosition = (RegionPosition) ((SparseArray) pageComposition.regions).valueAt(regionIndex);
                        int regionKey = ((SparseArray) pageComposition.regions).keyAt(regionIndex);
                        RegionComposition region = (RegionComposition) ((SparseArray) loader.request).get(regionKey);
                        // The region origin on the canvas is the page position plus the window
                        // offset. The clip stops at the region's size or the window edge,
                        // whichever is smaller.
                        int baseX = regionPosition.x + displayWindow.left;
                        int baseY = regionPosition.y + displayWindow.top;
                        int clipRight = Math.min(baseX + region.width, displayWindow.right);
                        int clipBottom = Math.min(baseY + region.height, displayWindow.bottom);
                        canvas.clipRect(baseX, baseY, clipRight, clipBottom);
                        int clutId = region.clutId;
                        // The CLUT is looked up in the main page table, then the second page
                        // table, then tables.defaultClut, so every region gets a palette.
                        ClutDefinition clut = (ClutDefinition) ((SparseArray) loader.parser).get(clutId);
                        if (clut == null)
                            clut = (ClutDefinition) ((SparseArray) loader.config).get(clutId);

                        if (clut == null)
                            clut = tables.defaultClut;

                        for (int objectIndex = 0; objectIndex < region.objects.size(); ++objectIndex) {
                            int objectId = region.objects.keyAt(objectIndex);
                            ObjectPosition objectPosition = (ObjectPosition) region.objects.valueAt(objectIndex);
                            // Objects use the same lookup order, but a missing object is skipped
                            // rather than replaced by a default.
                            ObjectData objectData = (ObjectData) ((SparseArray) loader.clock).get(objectId);
                            if (objectData == null)
                                objectData = (ObjectData) ((SparseArray) loader.callback).get(objectId);

                            if (objectData == null)
                                continue;

                            // Non-modifying objects draw with a null paint; all others share
                            // tables.paint.
                            Paint paint = objectData.nonModifying ? null : tables.paint;
                            int objectX = objectPosition.x + baseX;
                            int objectY = objectPosition.y + baseY;
                            // Depth 3 picks the 8-bit table, depth 2 the 4-bit table, and any
                            // other value the 2-bit table.
                            int[] colors = region.depth == 3 ? clut.clut8 : (region.depth == 2 ? clut.clut4 : clut.clut2);
                            // The top and bottom pixel data start on adjacent rows, objectY and
                            // objectY + 1.
                            DvbTables.drawPixels(objectData.topPixels, colors, region.depth, objectX, objectY, paint, canvas);
                            DvbTables.drawPixels(objectData.bottomPixels, colors, region.depth, objectX, objectY + 1, paint, canvas);
                        }

                        if (region.fillFlag) {
                            // The fill index follows the same depth choice as the object colors.
                            int fillColor = region.depth == 3 ? clut.clut8[region.fillIdx8] : (region.depth == 2 ? clut.clut4[region.fillIdx4] : clut.clut2[region.fillIdx2]);
                            Paint fillPaint = tables.fillPaint;
                            fillPaint.setColor(fillColor);
                            canvas.drawRect(baseX, baseY, region.width + baseX, region.height + baseY, fillPaint);
                        }

                        // The cue bitmap is cut from the shared bitmap at the region origin, with
                        // the region's size, before the clear below wipes that area.
                        Bitmap regionBitmap = Bitmap.createBitmap(tables.bitmap, baseX, baseY, region.width, region.height);
                        // Position and size are fractions of the window size. For example, baseX
                        // 180 in a 720-wide window gives a horizontal position of 0.25, and a
                        // 360-wide region gives a size of 0.5.
                        cueList.add(
                                new Cue(
                                        null,
                                        null,
                                        null,
                                        regionBitmap,
                                        (float) baseY / displayWindow.height,
                                        0,
                                        0,
                                        (float) baseX / displayWindow.width,
                                        0,
                                        Integer.MIN_VALUE,
                                        -3.4028235E38F,
                                        (float) region.width / displayWindow.width,
                                        (float) region.height / displayWindow.height,
                                        false,
                                        -16777216,
                                        Integer.MIN_VALUE,
                                        0.0F));

                        // Clear the region and restore clipping and matrix to clean state.
                        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        canvas.restore();
                    }

                    // The list is wrapped as unmodifiable, so callers cannot change the returned
                    // cues.
                    cues = Collections.unmodifiableList(cueList);
                } else {
                    cues = Collections.emptyList();
                }

                return new CueResult(cues);
            }
            default: {
                ParsableByteArray buffer = (ParsableByteArray) this.state;
                // Points the shared buffer at this sample; only the first length bytes of data are
                // read.
                buffer.reset(length, data);

                ArrayList<Cue> cues = new ArrayList<>();
                while (buffer.bytesLeft() > 0) {
                    // Each top-level box needs a full 8-byte header. Leftover bytes too few to
                    // form one throw an exception.
                    if (buffer.bytesLeft() < BOX_HEADER_SIZE) {
                        throw new SubtitleException("Incomplete Mp4Webvtt Top Level box header found.");
                    }
                    int boxSize = buffer.readInt();
                    int boxType = buffer.readInt();
                    // boxSize counts its own header, so the body is boxSize - 8 bytes. Example: a
                    // boxSize of 40 needs 32 bytes left.
                    if (boxSize < BOX_HEADER_SIZE || boxSize - BOX_HEADER_SIZE > buffer.bytesLeft()) {
                        throw new SubtitleException("Invalid Mp4Webvtt Top Level box size: " + boxSize);
                    }

                    // Only vttc boxes are parsed; other top level boxes are skipped.
                    if (boxType == TYPE_VTTC) {
                        CueBuilder boxCue = null;
                        CharSequence boxText = null;

                        int remainingCueBoxBytes = boxSize - BOX_HEADER_SIZE;
                        // Child boxes are read until the vttc body is used up. A child may not
                        // reach past its parent or past the buffer.
                        while (remainingCueBoxBytes > 0) {
                            if (remainingCueBoxBytes < BOX_HEADER_SIZE) {
                                throw new SubtitleException("Incomplete vtt cue box header found.");
                            }
                            int boxPayloadSize = buffer.readInt();
                            int boxPayloadType = buffer.readInt();
                            remainingCueBoxBytes -= BOX_HEADER_SIZE;
                            int payloadLength = boxPayloadSize - BOX_HEADER_SIZE;
                            if (payloadLength < 0
                                    || payloadLength > remainingCueBoxBytes
                                    || payloadLength > buffer.bytesLeft()) {
                                throw new SubtitleException("Invalid vtt cue box size: " + boxPayloadSize);
                            }
                            // The payload is decoded as UTF-8 straight from the buffer's array at
                            // the current position, then skipped past.
                            String boxPayload =
                                    new String(buffer.data, buffer.position, payloadLength, Charsets.UTF8);
                            buffer.skipBytes(payloadLength);
                            remainingCueBoxBytes -= payloadLength;
                            // A later cued or payl child replaces an earlier one of the same type.
                            // Other child types are read and dropped.
                            if (boxPayloadType == TYPE_CUED) {
                                WebVttCueInfoBuilder settingsBuilder = new WebVttCueInfoBuilder();
                                WebVttParserUtil.parseCueSettings(boxPayload, settingsBuilder);
                                boxCue = settingsBuilder.build();
                            } else if (boxPayloadType == TYPE_PAYL) {
                                // The payload text is trimmed and parsed with no cue id and no
                                // styles.
                                boxText = WebVttParserUtil.parseCueText(null, boxPayload.trim(), Collections.emptyList());
                            }
                        }
                        // A vttc box without a payl child still becomes a cue, with empty text.
                        if (boxText == null) {
                            boxText = "";
                        }
                        // A cue built from settings receives the text. Otherwise a default
                        // settings builder supplies the cue.
                        if (boxCue != null) {
                            boxCue.textRef = boxText;
                            cues.add(boxCue.build());
                        } else {
                            WebVttCueInfoBuilder textBuilder = new WebVttCueInfoBuilder();
                            textBuilder.text = boxText;
                            cues.add(textBuilder.build().build());
                        }
                    } else {
                        // Boxes other than vttc are skipped by their body size.
                        buffer.skipBytes(boxSize - BOX_HEADER_SIZE);
                    }
                }
                return new CueListResult(cues);
            }
        }
    }
}
