#!/usr/bin/env python3
"""Moves the app's attr resources to type id 0x04, where the first commit's R pieces of
androidx.recyclerview hold them (0x7f04....), by swapping the type ids of attr (0x01: Debian's aapt
always puts attr first) and the type that aapt gave 0x04, in the resource table, in every compiled
XML file of the APK and in the generated R sources. public.xml pins those attrs' entry indexes.

Usage: attr-type.py <resources.ap_> <generated R folder>
"""
import os
import re
import struct
import sys
import zipfile

PKG = 0x7f
A, B = 0x01, 0x04
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(value):
    if value >> 24 == PKG and (value >> 16) & 0xff in (A, B):
        t = B if (value >> 16) & 0xff == A else A
        return (value & 0xff00ffff) | (t << 16)
    return value


def swap_u32(buf, pos):
    struct.pack_into('<I', buf, pos, swap_id(struct.unpack_from('<I', buf, pos)[0]))


def swap_value(buf, pos):
    """A Res_value at pos: size(2) res0(1) dataType(1) data(4)."""
    if buf[pos + 3] in REF_TYPES:
        swap_u32(buf, pos + 4)


def chunks(buf, start, end):
    while start < end:
        ctype, hsize, size = struct.unpack_from('<HHI', buf, start)
        yield ctype, hsize, start, size
        start += size


def fix_table(buf):
    _, hsize, _ = struct.unpack_from('<HHI', buf, 0)
    for ctype, phsize, pstart, psize in chunks(buf, hsize, len(buf)):
        if ctype != 0x0200:  # package
            continue
        pid, = struct.unpack_from('<I', buf, pstart + 8)
        if pid != PKG:
            continue
        type_strings, = struct.unpack_from('<I', buf, pstart + 268)
        # Type names: swap the offsets of the names of types A and B in the type string pool.
        sp = pstart + type_strings
        sp_hsize, = struct.unpack_from('<H', buf, sp + 2)
        oa, ob = sp + sp_hsize + 4 * (A - 1), sp + sp_hsize + 4 * (B - 1)
        va, vb = struct.unpack_from('<I', buf, oa)[0], struct.unpack_from('<I', buf, ob)[0]
        struct.pack_into('<I', buf, oa, vb)
        struct.pack_into('<I', buf, ob, va)
        for ctype, chsize, cstart, csize in chunks(buf, pstart + phsize, pstart + psize):
            if ctype not in (0x0201, 0x0202):
                continue
            tid = buf[cstart + 8]
            if tid in (A, B):
                buf[cstart + 8] = B if tid == A else A
            if ctype == 0x0202:
                continue
            count, entries_start = struct.unpack_from('<II', buf, cstart + 12)
            for i in range(count):
                offset, = struct.unpack_from('<I', buf, cstart + chsize + 4 * i)
                if offset == 0xffffffff:
                    continue
                entry = cstart + entries_start + offset
                esize, flags = struct.unpack_from('<HH', buf, entry)
                if flags & 0x0001:  # a bag: parent, count, then name + value pairs
                    swap_u32(buf, entry + 8)
                    n, = struct.unpack_from('<I', buf, entry + 12)
                    for j in range(n):
                        m = entry + esize + 12 * j
                        swap_u32(buf, m)
                        swap_value(buf, m + 4)
                else:
                    swap_value(buf, entry + esize)


def fix_xml(buf):
    _, hsize, _ = struct.unpack_from('<HHI', buf, 0)
    for ctype, chsize, cstart, csize in chunks(buf, hsize, len(buf)):
        if ctype == 0x0180:  # resource map
            for pos in range(cstart + chsize, cstart + csize, 4):
                swap_u32(buf, pos)
        elif ctype == 0x0102:  # start element
            ext = cstart + chsize
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                swap_value(buf, ext + attr_start + i * attr_size + 12)
        elif ctype == 0x0104:  # cdata
            swap_value(buf, cstart + chsize + 4)


def main(apk, r_dir):
    with zipfile.ZipFile(apk) as z:
        items = [(info, z.read(info)) for info in z.infolist()]
    with zipfile.ZipFile(apk + '.tmp', 'w') as out:
        for info, data in items:
            buf = bytearray(data)
            if info.filename == 'resources.arsc':
                fix_table(buf)
            elif info.filename.endswith('.xml') and buf[:2] == b'\x03\x00':
                fix_xml(buf)
            out.writestr(info, bytes(buf))
    os.replace(apk + '.tmp', apk)
    pattern = re.compile(r'0x7f0([14])([0-9a-f]{4})')
    for root, _, files in os.walk(r_dir):
        for name in files:
            path = os.path.join(root, name)
            with open(path) as f:
                text = f.read()
            text = pattern.sub(lambda m: '0x7f0' + ('4' if m.group(1) == '1' else '1') + m.group(2), text)
            with open(path, 'w') as f:
                f.write(text)


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
