#!/usr/bin/env python3
"""Writes OUT/values/public.xml for aapt: every resource that src/main/res defines and that a given
R.java names gets that R.java's id, and each id that a layout creates is declared. aapt v1 wants
every resource type pinned somewhere and type slot 0x01 left to attr, so each other type that is
present (the AARs' too) gets one entry pinned to a type byte of its own.

Usage: public_xml.py OUT RES_DIR...   (the first RES_DIR is the app's own)"""
import glob, os, re, sys
import xml.etree.ElementTree as ET

out, app_res, others = sys.argv[1], sys.argv[2], sys.argv[3:]

given = {}   # (type, name) -> id
for path in glob.glob('src/main/java/**/R.java', recursive=True):
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
        if m and kind != 'styleable':
            given[(kind, m.group(1))] = int(m.group(2))

def defined(res):
    """(type, name) of each resource in a res folder, and the ids its layouts create."""
    found, new_ids = [], []
    for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
        kind = d.split('-')[0]
        for f in sorted(os.listdir(os.path.join(res, d))):
            path = os.path.join(res, d, f)
            if kind != 'values':
                found.append((kind, f.split('.')[0]))
                if f.endswith('.xml'):
                    new_ids += re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read())
                continue
            if f == 'public.xml':
                continue
            for e in ET.parse(path).getroot():
                tag = e.get('type') if e.tag == 'item' else e.tag
                tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(tag, tag)
                if tag:
                    found.append((tag, e.get('name')))
                for a in e.iter('attr') if e.tag == 'declare-styleable' else []:
                    if ':' not in a.get('name'):
                        found.append(('attr', a.get('name')))
    return found, new_ids

app, new_ids = defined(app_res)
ids = set(new_ids) - {n for k, n in app if k == 'id'}
app += [('id', n) for n in sorted(ids)]
rest = [r for res in others for r in defined(res)[0]]
pins = {r: given[r] for r in app if r in given}

type_byte = {k: (v >> 16) & 0xff for (k, _), v in given.items()}
used = set(type_byte.values()) | {1}
free = (b for b in range(2, 0x7f) if b not in used)
pinned_types = {k for k, _ in pins}
for kind, name in app + rest:
    if kind in pinned_types:
        continue
    if kind not in type_byte:
        type_byte[kind] = next(free)
    top = max([v & 0xffff for (k, _), v in given.items() if k == kind] + [-1])
    pins[(kind, name)] = 0x7f000000 | type_byte[kind] << 16 | (top + 1)
    pinned_types.add(kind)

os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(ids):
        f.write('    <item type="id" name="%s"/>\n' % name)
    for (kind, name), rid in sorted(pins.items(), key=lambda p: p[1]):
        f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, rid))
    f.write('</resources>\n')
