"""Copies each unpacked library's res/ for Debian's aapt (v1), which reads what aapt2 writes only
after these rewrites (see ANDROID-BUILD.md): <id> elements become <item type="id">, macros are
replaced by their values, -v30 and newer folders are left out, format is dropped from android:
attrs inside declare-styleable, percent dimens become fractions, android:lStar (missing from the
API 29 framework) becomes a plain attr android_lStar, and layouts' @id/ references become @+id/."""
import os, re, shutil, sys

src, dst = sys.argv[1], sys.argv[2]
QUAL = re.compile(r'-v(\d+)(?:$|-)')

for lib in sorted(os.listdir(src)):
    res = os.path.join(src, lib, 'res')
    if not os.path.isdir(res):
        continue
    macros = {}
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            if folder.startswith('values') and name.endswith('.xml'):
                text = open(os.path.join(res, folder, name), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2)
    for folder in os.listdir(res):
        q = QUAL.search(folder)
        if q and int(q.group(1)) >= 30:
            continue
        out = os.path.join(dst, lib, folder)
        os.makedirs(out, exist_ok=True)
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = re.sub(r'<id ([^>]*?)/>', r'<item type="id" \1/>', text)
                text = re.sub(r'<id ([^>]*?)>\s*</id>', r'<item type="id" \1/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
                def strip(block):
                    return re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1',
                                  re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r'\1\2', block.group(0)))
                text = re.sub(r'<declare-styleable.*?</declare-styleable>', strip, text, flags=re.S)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(out, name), 'w', encoding='utf-8').write(text)
