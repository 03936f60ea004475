/*
 * Fills rows of an integer gray image by resampling a float source image vertically. Output rows
 * outside 0 to this.limit are filled pixel by pixel through SerializationHelper.sampleAt; the
 * others are a box-filtered average of the source rows the output row covers, written with
 * rounding. Kind 0 writes into GrayU16 and every other kind into GrayI8, with the same arithmetic.
 * The caller supplies a FloatRow as scratch space, sized here to the image width.
 */
package unnamed;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayI;
import boofcv.struct.image.GrayI8;
import boofcv.struct.image.GrayU16;

public final class ResampleRows implements RowProcessor {
    public final byte kind;
    public final GrayI image;
    public final GrayF32 source;
    /**
     * Output row y covers source rows from y*scale+offset to (y+1)*scale+offset.
     */
    public final float offset;
    public final float scale;
    public final int limit;

    public ResampleRows(byte kind, float offset, float scale, int limit, GrayF32 source, GrayI image) {
        this.kind = kind;
        this.image = image;
        this.source = source;
        this.offset = offset;
        this.scale = scale;
        this.limit = limit;
    }

    /**
     * index and limit bound a half-open range of output rows, and buffer must be a FloatRow,
     * reused for every row. Whole source rows are read by index, so the source is taken to be at
     * least as wide as the output.
     */
    @Override
    public final void processRows(int index, int limit, Object buffer) {
        byte kind = this.kind;
        int pixelLimit = this.limit;
        float scale = this.scale;
        float offset = this.offset;
        GrayF32 source = this.source;
        GrayI image = this.image;

        switch (kind) {
            case 0: { // GrayU16
                GrayU16 grayU16Image = (GrayU16) image;
                FloatRow row = (FloatRow) buffer;
                row.ensureSize(grayU16Image.width);
                float[] values = row.values;

                for (; index < limit; ++index) {
                    // Rows before 0, or at or past this.limit, are not box-filtered: each pixel
                    // comes from SerializationHelper.sampleAt with the same offset and scale.
                    if (index < 0) {
                        for (int x = 0; x < grayU16Image.width; ++x) {
                            values[x] = SerializationHelper.sampleAt(source, offset, scale, x, index);
                        }
                    } else if (index >= pixelLimit) {
                        for (int x = 0; x < grayU16Image.width; ++x) {
                            values[x] = SerializationHelper.sampleAt(source, offset, scale, x, index);
                        }
                    } else {
                        // The first source row gets weight 1 minus its fractional start, rows
                        // strictly between get weight 1, and a final partial row gets the
                        // fractional end, so the weights sum to scale. Example: scale 2.5, offset
                        // 0, index 1 spans 2.5 to 5.0, giving 0.5*row2 + row3 + row4, divided by
                        // 2.5.
                        float startF = index * scale + offset;
                        float endF = (index + 1) * scale + offset;
                        int startY = (int) startF;
                        int endY = (int) endF;
                        
                        // getIndex(0, y) points at the start of row y, and stepping srcIdx by one
                        // walks across that row. This first pass assigns rather than adds, which
                        // clears what the reused scratch held from the previous row.
                        int srcIdx = source.getIndex(0, startY);
                        float weight = 1.0F - (startF - startY);
                        int vIdx = 0;
                        while (vIdx < grayU16Image.width) {
                            values[vIdx] = source.data[srcIdx] * weight;
                            vIdx++;
                            srcIdx++;
                        }

                        for (int y = startY + 1; y < endY; y++) {
                            srcIdx = source.getIndex(0, y);
                            vIdx = 0;
                            while (vIdx < grayU16Image.width) {
                                values[vIdx] += source.data[srcIdx];
                                vIdx++;
                                srcIdx++;
                            }
                        }
                        
                        // Skipped when the span ends exactly on a row boundary. Example: index 0
                        // with scale 2.5 ends at 2.5, so row 2 is added with weight 0.5.
                        if (endY < endF) {
                            weight = endF % 1.0F;
                            srcIdx = source.getIndex(0, endY);
                            vIdx = 0;
                            while (vIdx < grayU16Image.width) {
                                values[vIdx] += source.data[srcIdx] * weight;
                                vIdx++;
                                srcIdx++;
                            }
                        }

                        for (int vIdx2 = 0; vIdx2 < grayU16Image.width; ++vIdx2) {
                            // Dividing by scale turns the weighted sum into an average.
                            values[vIdx2] /= scale;
                        }
                    }

                    int dIdx = grayU16Image.getIndex(0, index);
                    int y = 0;
                    while (y < grayU16Image.width) {
                        // The cast truncates toward zero, so adding 0.5 first rounds non-negative
                        // averages to the nearest value: 3.6 becomes 4 and 3.4 becomes 3.
                        grayU16Image.data[dIdx] = (short) (values[y] + 0.5F);
                        y++;
                        dIdx++;
                    }
                }
                break;
            }
            // Same computation as kind 0, but stores bytes into a GrayI8.
            default: { // GrayI8
                GrayI8 grayI8Image = (GrayI8) image;
                FloatRow row = (FloatRow) buffer;
                row.ensureSize(grayI8Image.width);
                float[] values = row.values;

                for (; index < limit; ++index) {
                    if (index < 0) {
                        for (int x = 0; x < grayI8Image.width; ++x) {
                            values[x] = SerializationHelper.sampleAt(source, offset, scale, x, index);
                        }
                    } else if (index >= pixelLimit) {
                        for (int x = 0; x < grayI8Image.width; ++x) {
                            values[x] = SerializationHelper.sampleAt(source, offset, scale, x, index);
                        }
                    } else {
                        float startF = index * scale + offset;
                        float endF = (index + 1) * scale + offset;
                        int startY = (int) startF;
                        int endY = (int) endF;
                        
                        int srcIdx = source.getIndex(0, startY);
                        float weight = 1.0F - (startF - startY);
                        int vIdx = 0;
                        while (vIdx < grayI8Image.width) {
                            values[vIdx] = source.data[srcIdx] * weight;
                            vIdx++;
                            srcIdx++;
                        }

                        for (int y = startY + 1; y < endY; y++) {
                            srcIdx = source.getIndex(0, y);
                            vIdx = 0;
                            while (vIdx < grayI8Image.width) {
                                values[vIdx] += source.data[srcIdx];
                                vIdx++;
                                srcIdx++;
                            }
                        }
                        
                        if (endY < endF) {
                            weight = endF % 1.0F;
                            srcIdx = source.getIndex(0, endY);
                            vIdx = 0;
                            while (vIdx < grayI8Image.width) {
                                values[vIdx] += source.data[srcIdx] * weight;
                                vIdx++;
                                srcIdx++;
                            }
                        }

                        for (int vIdx2 = 0; vIdx2 < grayI8Image.width; ++vIdx2) {
                            values[vIdx2] /= scale;
                        }
                    }

                    int dIdx = grayI8Image.getIndex(0, index);
                    int y = 0;
                    while (y < grayI8Image.width) {
                        grayI8Image.data[dIdx] = (byte) (values[y] + 0.5F);
                        y++;
                        dIdx++;
                    }
                }
                break;
            }
        }
    }
}
