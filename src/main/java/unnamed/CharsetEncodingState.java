package unnamed;

public final class CharsetEncodingState extends TripletEncoder {

    // Selects which of the two character tables this encoder uses.
    public final byte mode;

    public CharsetEncodingState(byte mode) {
        super((byte) 17);
        this.mode = mode;
    }

    @Override
    public final void encode(EncodingContext ananas) {
        switch (this.mode) {
            default:
                super.encode(ananas);
                return;
            case 1:
                StringBuilder buffer = new StringBuilder();

                while (ananas.hasMoreCharacters()) {
                    char ch = ananas.currentChar();
                    ananas.pos++;
                    encodeChar(ch, buffer);

                    if (buffer.length() % 3 == 0) {
                        writeNextTriplet(ananas, buffer);
                        int nextMode = CommonUtils5.scanPattern(ananas.message, ananas.pos, 3);

                        if (nextMode != 3) {
                            ananas.newEncoding = 0;
                            break;
                        }
                    }
                }

                handleEnd(ananas, buffer);
        }
    }

    @Override
    public final int encodeChar(char c, StringBuilder sb) {
        int count = 2;

        switch (this.mode) {
            case 0:
                if (c == ' ') {
                    sb.append('\u0003');
                    return 1;
                }

                if (c >= '0' && c <= '9') {
                    sb.append((char)(c - 44));
                    return 1;
                }

                if (c >= 'a' && c <= 'z') {
                    sb.append((char)(c - 83));
                    return 1;
                }

                if (c < ' ') {
                    sb.append('\u0000');
                    sb.append(c);
                } else if (c <= '/') {
                    sb.append('\u0001');
                    sb.append((char)(c - 33));
                } else if (c <= '@') {
                    sb.append('\u0001');
                    sb.append((char)(c - 43));
                } else if (c >= '[' && c <= '_') {
                    sb.append('\u0001');
                    sb.append((char)(c - 69));
                } else if (c == '`') {
                    sb.append('\u0002');
                    sb.append('\u0000');
                } else if (c <= 'Z') {
                    sb.append('\u0002');
                    sb.append((char)(c - 64));
                } else if (c <= '\u007f') {
                    sb.append('\u0002');
                    sb.append((char)(c - 96));
                } else {
                    sb.append("\u0001\u001e");
                    count = 2 + this.encodeChar((char)(c - 128), sb);
                }

                break;
            default:
                switch (c) {
                    case '\r':
                        sb.append('\u0000');
                        break;
                    case ' ':
                        sb.append('\u0003');
                        break;
                    case '*':
                        sb.append('\u0001');
                        break;
                    case '>':
                        sb.append('\u0002');
                        break;
                    default:
                        if (c >= '0' && c <= '9') {
                            sb.append((char)(c - 44));
                            break;
                        } else {
                            if (c >= 'A' && c <= 'Z') {
                                sb.append((char)(c - 51));
                                break;
                            }

                            CommonUtils5.throwIllegalCharacter(c);
                            throw null;
                        }
                }
                return 1;
        }

        return count;
    }

    @Override
    public final int getEncodingMode() {
        switch (this.mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final void handleEnd(EncodingContext context, StringBuilder buffer) {
        switch (this.mode) {
            default:
                super.handleEnd(context, buffer);
                return;
            case 1:
                StringBuilder codewords = context.codewords;
                context.updateSymbolInfo(codewords.length());
                int pad = context.symbolInfo.dataCapacity - codewords.length();
                int count = buffer.length();
                context.pos -= count;

                if (context.message.length() - context.skipAtEnd - context.pos > 1 || pad > 1 || context.message.length() - context.skipAtEnd - context.pos != pad) {
                    context.writeCodeword('\u00fe');
                }

                if (context.newEncoding < 0) {
                    context.newEncoding = 0;
                }
        }
    }
}
