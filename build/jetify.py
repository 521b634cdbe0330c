#!/usr/bin/env python3
"""Jetifier step of the resource step: an AAR built against the old support library names classes that
the androidx set provides under new names. An Android build rewrites such AARs (Jetifier); this does the
same for the names the served AARs use, in the constant pools of a classes.jar, in place.
usage: jetify.py classes.jar"""
import re
import struct
import sys
import zipfile

# support-library class -> androidx class (arouter-api 1.5.2 starts activities through ActivityCompat)
MAP = {
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    # refresh-layout-kernel 2.1.0 (SmartRefreshLayout is a NestedScrollingParent) and refresh-drawable-paint
    'android/support/annotation/ColorInt': 'androidx/annotation/ColorInt',
    'android/support/annotation/ColorRes': 'androidx/annotation/ColorRes',
    'android/support/annotation/FloatRange': 'androidx/annotation/FloatRange',
    'android/support/annotation/IdRes': 'androidx/annotation/IdRes',
    'android/support/annotation/NonNull': 'androidx/annotation/NonNull',
    'android/support/annotation/Nullable': 'androidx/annotation/Nullable',
    'android/support/annotation/RestrictTo': 'androidx/annotation/RestrictTo',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
}
PATTERN = re.compile(rb'(' + b'|'.join(re.escape(k.encode()) for k in MAP) + rb')(?=[;$<]|$)')
KEYS = [k.encode() for k in MAP]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out = [data[:10]]
    pos, i, changed = 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            new = PATTERN.sub(lambda m: MAP[m.group(1).decode()].encode(), text)
            changed |= new != text
            out.append(bytes([1]) + struct.pack('>H', len(new)) + new)
            pos += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b''.join(out) if changed else None


def main(jar):
    with zipfile.ZipFile(jar) as z:
        entries = [(info, z.read(info.filename)) for info in z.infolist()]
    changed = False
    result = []
    for info, data in entries:
        if info.filename.endswith('.class') and any(k in data for k in KEYS):
            new = rewrite(data)
            if new is not None:
                data, changed = new, True
        result.append((info, data))
    if changed:
        with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as z:
            for info, data in result:
                z.writestr(info, data)


if __name__ == '__main__':
    main(sys.argv[1])
