"""Writes aapt2's --stable-ids file: every resource name of the given R classes (fixed numbers) keeps that number.

argv: the file to write, the app's res folder, the given R.java files; build/code_ids.txt adds the ids the
code names by number. R.java spells a style's dots as
underscores, so style names are taken from the styles the app's res defines."""
import glob, re, sys

out, res, givens = sys.argv[1], sys.argv[2], sys.argv[3:]
styles = {}
for path in glob.glob(res + '/values*/*.xml'):
    for name in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding='utf-8').read()):
        styles[name.replace('.', '_')] = name
rows = []
for path in givens:
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r'static final int (\w+) = (\d+);', line)
        if m and kind != 'styleable':
            name = styles.get(m.group(1), m.group(1)) if kind == 'style' else m.group(1)
            rows.append('calberia.app.xmx:%s/%s = 0x%08x\n' % (kind, name, int(m.group(2))))
codes = __file__.rsplit('/', 1)[0] + '/code_ids.txt'
for line in open(codes, encoding='utf-8'):
    m = re.match(r'(\w+)/(\w+) = (\d+)', line)
    if m:
        rows.append('calberia.app.xmx:%s/%s = 0x%08x\n' % (m.group(1), m.group(2), int(m.group(3))))
with open(out, 'w', encoding='utf-8') as f:
    f.writelines(rows)
