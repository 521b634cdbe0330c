"""Gives the resource names of the given R classes (fixed numbers) those numbers in the generated R.

argv: R.txt of a first aapt pass, the folder to write public.xml and padding.xml to, the given R.java files.
Only names that the resources define are declared public; aapt wants every type with a public entry to
hold at least index+1 entries, so types short of that get unused padding entries."""
import os, re, sys
from xml.sax.saxutils import escape

symbols, out, givens = sys.argv[1], sys.argv[2], sys.argv[3:]
defined, counts = {}, {}
for line in open(symbols):
    parts = line.split()
    if len(parts) >= 4 and parts[0] == 'int':
        defined.setdefault(parts[1], set()).add(parts[2])
        counts[parts[1]] = counts.get(parts[1], 0) + 1
fixed = {}
for path in givens:
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r'static final int (\w+) = (\d+);', line)
        if m and kind != 'styleable':
            fixed[(kind, m.group(1))] = int(m.group(2))
public, top = [], {}
for (kind, name), num in sorted(fixed.items(), key=lambda x: x[1]):
    if name in defined.get(kind, ()):
        public.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, num))
        if kind == 'id':  # an id made only by @+id in a layout can't be declared public
            public.append('  <item type="id" name="%s"/>' % name)
        top[kind] = max(top.get(kind, 0), (num & 0xffff) + 1)
pad = []
alias = {'anim', 'layout', 'xml', 'mipmap', 'animator', 'interpolator', 'menu', 'raw', 'font'}
for kind, need in sorted(top.items()):
    have = counts.get(kind, 0)
    target = min(defined.get(kind, ()), default=None)
    for i in range(max(0, need - have)):
        name = 'zz_pad_%s_%d' % (kind, i)
        if kind == 'id':
            pad.append('  <item type="id" name="%s"/>' % name)
        elif kind == 'attr':
            pad.append('  <attr name="%s" format="string"/>' % name)
        elif kind == 'style':
            pad.append('  <style name="%s"/>' % name)
        elif kind == 'string':
            pad.append('  <string name="%s"></string>' % name)
        elif kind == 'color':
            pad.append('  <color name="%s">#00000000</color>' % name)
        elif kind == 'dimen':
            pad.append('  <dimen name="%s">0dp</dimen>' % name)
        elif kind == 'drawable':
            pad.append('  <item type="drawable" name="%s">#00000000</item>' % name)
        elif kind in alias and target:
            pad.append('  <item type="%s" name="%s">@%s/%s</item>' % (kind, name, kind, target))
os.makedirs(out, exist_ok=True)
for fname, rows in (('public.xml', public), ('padding.xml', pad)):
    with open(os.path.join(out, fname), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(rows))
