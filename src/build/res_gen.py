#!/usr/bin/env python3
# Writes src/main/res: the plainest form of every resource the code in src/main/java (and stubs/) names
# as R.<type>.<name>, R$<type>.<name> or by number, less what the AARs define (target/aar/*/R.txt, so run
# `mvn -q generate-sources` first). Numbers keep their value through values/public.xml; names come from
# the first commit's R$*.java, else from the code's use (an id from its field, a layout from its class).
# Layouts hold just the views the code looks up (findViewById, ButterKnife, ViewBinding classes, list
# helpers), with the class of the cast or field; an id goes to the layouts of the class that looks it up
# (a layout handed to a call keeps the views looked up in that statement; one looked up in another
# class's getView() goes to that class's layouts, one looked up on a custom view that inflates its own layout (inflate(x,
# this)) to that layout; one looked up after a ViewStub's inflate() in its block goes to
# the stub's own layout, which the stub names; a layout inflated (by number or name) into a local holds just the views
# looked up on that local, or in the callback class X$1 it is handed with; an adapter's convert looks its views up in the layout
# it is built with). Strings are the words of
# their name, with %n$s slots where the code passes format arguments; colours and dimens come from
# their names; drawables are one solid shape (a selector where the name says a state).
# Re-runnable and deterministic: it rewrites src/main/res entirely. Run: python3 src/build/res_gen.py
import bisect, glob, os, re, shutil, struct, zlib, collections, functools, hashlib, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
os.chdir(ROOT)
JAVA = 'src/main/java'
RES = 'src/main/res'
TYPE_OF = {0x01: 'anim', 0x05: 'bool', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'id', 0x0c: 'layout',
           0x0e: 'mipmap', 0x10: 'raw', 0x11: 'string', 0x12: 'style', 0x14: 'xml'}
# numbers no R$ file names: named from the code's use (the rest: ids from the field, layouts from the class)
NAMED = {2130772036: 'select_group_enter', 2130772040: 'select_group_exit', 2131623944: 'cert_banner_one',
         2131623946: 'cert_banner_three', 2131623947: 'cert_banner_two', 2131623949: 'audit_status_fail',
         2131623951: 'audit_status_pass', 2131623999: 'cert_banner_four', 2131624002: 'slip_verify_thumb',
         2131886887: 'FullScreenImgDialog'}
SUPPORT = {'android.support.v7.widget.RecyclerView': 'androidx.recyclerview.widget.RecyclerView',
           'android.support.constraint.ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout',
           'android.support.constraint.Group': 'androidx.constraintlayout.widget.Group',
           'android.support.constraint.Guideline': 'androidx.constraintlayout.widget.Guideline',
           'android.support.v7.widget.CardView': 'androidx.cardview.widget.CardView',
           'android.support.v4.view.ViewPager': 'androidx.viewpager.widget.ViewPager',
           'android.support.v4.widget.NestedScrollView': 'androidx.core.widget.NestedScrollView',
           'android.support.v4.widget.SwipeRefreshLayout': 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
           'android.support.v4.widget.DrawerLayout': 'androidx.drawerlayout.widget.DrawerLayout',
           'android.support.v7.widget.Toolbar': 'androidx.appcompat.widget.Toolbar',
           'android.support.design.widget.TabLayout': 'com.google.android.material.tabs.TabLayout',
           'android.support.design.widget.AppBarLayout': 'com.google.android.material.appbar.AppBarLayout',
           'android.support.design.widget.CoordinatorLayout': 'androidx.coordinatorlayout.widget.CoordinatorLayout',
           'android.support.design.widget.CollapsingToolbarLayout': 'com.google.android.material.appbar.CollapsingToolbarLayout',
           'android.support.design.widget.FloatingActionButton': 'com.google.android.material.floatingactionbutton.FloatingActionButton',
           'android.support.design.widget.BottomNavigationView': 'com.google.android.material.bottomnavigation.BottomNavigationView'}
CONCRETE = {'ViewGroup': 'FrameLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView', 'CompoundButton': 'CheckBox',
            'AbsSeekBar': 'SeekBar', 'Checkable': 'CheckBox', 'ViewParent': 'FrameLayout', 'ViewAnimator': 'ViewFlipper'}
SUB = {'TextView': {'Button', 'EditText', 'CheckBox', 'RadioButton', 'CheckedTextView', 'AutoCompleteTextView', 'Switch',
                    'ToggleButton', 'Chronometer'}, 'ImageView': {'ImageButton'}, 'FrameLayout': {'ScrollView'},
       'LinearLayout': {'RadioGroup'}, 'ProgressBar': {'SeekBar', 'RatingBar'}}
HELPER = [('getTextView', 'TextView'), ('findText', 'TextView'), ('getImageView', 'ImageView'), ('findImage', 'ImageView'),
          ('setSpannableText', 'TextView'), ('setTextAndColor', 'TextView'), ('setTextWithColor', 'TextView'),
          ('setImageRes', 'ImageView'), ('check', 'RadioButton'), ('add', 'FrameLayout'), ('setText', 'TextView'), ('setTextColor', 'TextView'), ('setImageResource', 'ImageView'),
          ('setImageBitmap', 'ImageView'), ('setImageDrawable', 'ImageView'), ('setChecked', 'CheckBox'),
          ('setProgress', 'ProgressBar'), ('setMax', 'ProgressBar'), ('setRating', 'RatingBar'), ('setTypeface', 'TextView'),
          ('linkify', 'TextView'), ('setHint', 'TextView'), ('replace', 'FrameLayout')]


def snake(s):
    s = re.sub(r'^m(?=[A-Z])', '', s)
    return re.sub(r'(?<=[a-z0-9])(?=[A-Z])', '_', s).lower()


def mask(t):
    """Blanks comments and string/char literals (same length) so braces and refs in them do not count."""
    return re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'',
                  lambda m: m.group(0)[0] + ' ' * (len(m.group(0)) - 2) + m.group(0)[-1] if m.group(0)[0] in '"\'' else ' ' * len(m.group(0)), t, flags=re.S)


# ---- name <-> number from the first commit's R$*.java
num2 = {}
for f in glob.glob(JAVA + '/**/R$*.java', recursive=True):
    t = re.search(r'R\$(\w+)', os.path.basename(f)).group(1)
    for n, v in re.findall(r'\bint\s+(\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+)\s*;', open(f).read()):
        num2[int(v, 0)] = (t, n)
names_known = collections.defaultdict(set)
for (t, n) in num2.values():
    names_known[t].add(n)

# ---- what the AARs define
aar = collections.defaultdict(set)
if not glob.glob('target/aar/*/R.txt'):
    raise SystemExit('res_gen: no target/aar/*/R.txt; run mvn -q generate-sources first (it unpacks the AARs before aapt)')
for f in glob.glob('target/aar/*/R.txt'):
    for line in open(f):
        p = line.split()
        if len(p) >= 3:
            aar[p[1]].add(p[2])

# ---- android.widget/view/webkit class names (a simple name in a layout resolves there)
classes = set()
for z in sorted(glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/*/*.jar')))[-1:]:
    classes.update(n[:-6].replace('/', '.') for n in zipfile.ZipFile(z).namelist() if re.match(r'android/(widget|view|webkit)/\w+\.class$', n))

files = sorted(f for f in glob.glob(JAVA + '/**/*.java', recursive=True) + glob.glob(JAVA + '/**/*.kt', recursive=True)
         + glob.glob('stubs/**/*.java', recursive=True) if not re.search(r'/R\$\w+(\.\d+)?\.java$|msclibsrc/R\.java$', f))
src = {}
for f in files:
    raw = open(f, encoding='utf-8', errors='replace').read()
    src[f] = (raw, mask(raw))

# ---- references
REF = re.compile(r'(?<![\w$])(?:[\w.]*\.)?R\s*[.$]\s*(anim|animator|array|attr|bool|color|dimen|drawable|id|integer|layout|mipmap|raw|string|style|styleable|xml|menu|plurals|interpolator)\s*\.\s*(\w+)')
NUM = re.compile(r'(?<![\w.])(21[34]\d{7})(?![\w.])')
refs = collections.defaultdict(list)   # file -> [(type, name or None, number or None, start, end)]
for f, (raw, m) in src.items():
    if 'msclibsrc.R;' in raw:
        continue
    for x in REF.finditer(m):
        if re.match(r'android\s*\.\s*R\b', x.group(0)):
            continue
        refs[f].append((x.group(1), x.group(2), None, x.start(), x.end()))
    for x in NUM.finditer(m):
        v = int(x.group(1))
        if v in num2:
            refs[f].append((num2[v][0], num2[v][1], v, x.start(), x.end()))
        elif (v >> 24) == 0x7f and (v >> 16) & 0xff in TYPE_OF and v & 0xffff < 0x2000:
            refs[f].append((TYPE_OF[(v >> 16) & 0xff], None, v, x.start(), x.end()))


def classes_in(m):
    """[(name, start, end)] of class bodies in masked text."""
    out = []
    for x in re.finditer(r'\b(?:class|interface|object)\s+(\w+)[^{;]*?\{', m):
        d, i = 0, x.end() - 1
        while i < len(m):
            if m[i] == '{':
                d += 1
            elif m[i] == '}':
                d -= 1
                if d == 0:
                    break
            i += 1
        out.append((x.group(1), x.start(), i))
    return out


spans = {f: classes_in(src[f][1]) for f in refs}
own = {x for raw, m in src.values() for x in re.findall(r'\b(?:class|interface|object)\s+(\w+)', m)}   # the app's classes, those naming no resource too (MenuPopupWindow)


def owner(f, pos):
    c = [s for s in spans[f] if s[1] <= pos <= s[2]]
    return sorted(c, key=lambda s: s[2] - s[1])


def stmt(m, s, e):
    a = max(m.rfind(';', 0, s), m.rfind('{', 0, s), m.rfind('}', 0, s)) + 1
    b = m.find(';', e)
    return a, (b if b > 0 else len(m))


# ---- imports and type resolution


def short(fq):
    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
        if fq.startswith(p) and '.' not in fq[len(p):]:
            return CONCRETE.get(fq[len(p):], fq[len(p):])
    if fq == 'com.solsalor.widget.AbstractTitleBar':   # abstract: a layout holds the app's title bar
        return 'com.solsalor.yunque.view.titlebar.TitleBar'
    return fq


def support(fq):
    x = re.match(r'android\.support\.v7\.widget\.(AppCompat\w+|SwitchCompat|LinearLayoutCompat|SearchView)$', fq)
    return 'androidx.appcompat.widget.' + x.group(1) if x else SUPPORT.get(fq, fq)


def resolve(f, typ):
    raw = src[f][0]
    typ = typ.split('<')[0].strip()
    if '.' in typ and typ[0].islower():
        return short(support(typ))
    head = typ.split('.')[0]
    x = re.search(r'^import\s+([\w.]*\.%s)\s*;?\s*$' % re.escape(head), raw, re.M)
    if x:
        fq = x.group(1) + typ[len(head):]
        fq = support(fq)
    elif 'android.widget.' + head in classes or 'android.view.' + head in classes or 'android.webkit.' + head in classes:
        return CONCRETE.get(typ, typ)
    else:
        pk = re.search(r'^\s*package\s+([\w.]+)', raw, re.M)
        fq = (pk.group(1) + '.' if pk else '') + typ
    fq = short(fq)
    if '.' not in fq:
        return fq
    parts = fq.split('.')   # Outer.Inner -> Outer$Inner
    for i in range(len(parts) - 1, 0, -1):
        if parts[i - 1][:1].isupper():
            continue
        return '.'.join(parts[:i + 1]) + ''.join('$' + p for p in parts[i + 1:])
    return fq


def alias(f, s, e):
    """int id = R.id.x; ... holder.getImageView(id): the id is used where the local is handed on."""
    raw, m = src[f]
    x = re.search(r'\b(?:final\s+)?(?:int|val|var)\s+(\w+)\s*(?::\s*Int\s*)?=\s*$', m[max(0, s - 60):s])
    if not x or not re.match(r'\s*[;\n]', m[e:e + 3]):
        return None
    y = re.search(r'\(\s*%s\s*\)' % x.group(1), m[e:e + 800])
    if not y:
        return None
    p = e + y.start() + m[e + y.start():].index(x.group(1))
    return p, p + len(x.group(1))


def vclass(f, s, e):
    return viewish(vclass0(f, s, e))


def viewish(c, dflt='View'):
    return c if re.match(r'^(?:[a-z]\w*\.)*[A-Z]\w*(?:\.[A-Z]\w*)*$', c) and not c.startswith('R.') and c not in ('R', 'String', 'Integer', 'Object', 'Int') \
        and not re.search(r'(Inflater|Context|Activity|Fragment|Dialog|Drawable|Bitmap|Listener|Adapter|Manager|Helper|Bean|Model|Holder|Binding|Intent|Bundle|Animation|Animator|Params|Callback|Presenter|Utils?|Entity|Data|Info)$', c) else dflt


def vclass0(f, s, e):
    raw, m = src[f]
    if alias(f, s, e):
        s, e = alias(f, s, e)
    a, b = stmt(m, s, e)
    st = m[a:b]
    r0 = raw[a:b]
    i, j = s - a, e - a
    after = st[j:]
    x = re.match(r'\s*,\s*"\s*[^"]*"\s*,\s*([\w.]+)\.class', r0[j:])
    if x:
        return x.group(1)
    x = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()\s]*\(\s*$', st[:i])
    if x:
        return x.group(1)
    x = re.match(r'\s*\)\s*as\??\s+([A-Z][\w.]*)', after)
    if x:
        return x.group(1)
    x = re.search(r'(?:val|var)\s+(\w+)\s+get\(\)\s*=\s*[^=]*<\s*View\s*>\s*\(\s*$', st[:i])   # Kotlin: val v get() = ..findViewById<View>(, used as (v as ViewGroup)
    if x:
        y = re.search(r'\(\s*%s\s+as\??\s+([A-Z][\w.]*)\s*\)' % x.group(1), m)
        if y:
            return y.group(1)
    x = re.search(r'<\s*([A-Z][\w.]*)\s*>\s*\(\s*$', st[:i])
    if x:
        return x.group(1)
    x = re.search(r'@BindView\(\s*$', raw[max(0, s - 20):s])
    if x:
        y = re.match(r'\s*\)\s*(?:@\w+\s+)*(?:(?:public|private|protected|static|final)\s+)*([A-Z][\w.]*)(?:<[^>]*>)?\s+\w+', raw[e:e + 300])
        if y:
            return y.group(1)
    if re.search(r'\breturn\s+$', st[:i]):
        return 'FrameLayout'
    x = re.search(r'(\w+)\s*\.\s*add\s*\(\s*(?:\w+\s*\.\s*)?findViewById\s*\(\s*$', st[:i])   # list.add(findViewById(..)) into a List<Type> field
    if x:
        y = re.search(r'<\s*([A-Z][\w.]*)\s*>\s+%s\s*[;=]' % x.group(1), m)
        if y:
            return y.group(1)
    x = re.search(r'(\w+)\s*\(\s*(?:\w+\s*\.\s*)?findViewById\s*\(\s*$', st[:i])
    if x:
        y = re.search(r'\b%s\s*\(\s*(?:final\s+)?([A-Z][\w.]*)\s+\w+' % x.group(1), m)
        if y:
            return y.group(1)
    if re.search(r'\bdisplayImage\s*\([^;{}]*,\s*(?:\w+\s*\.\s*)?findViewById\s*\(\s*$', st[:i]):   # GlideImageLoader.displayImage(context, url, findViewById(..), ..): its view is an ImageView
        return 'ImageView'
    for meth, cls in HELPER:
        if re.search(r'\b%s\(\s*$' % meth, st[:i]):
            return cls
    x = re.search(r'(?:val|var)\s+\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*[^=]*$', st[:i])   # Kotlin: val v: Type = findViewById(
    if x:
        return x.group(1)
    x = re.search(r'([A-Z][\w.]*)(?:<[^>]*>)?\s+(\w+)\s*=\s*[^=]*$', st[:i]) or re.search(r'(?:^|[\s.])(\w+)\s*=\s*[^=]*$', st[:i])
    z = x and re.match(r'\s*;?\s*(?:this\s*\.\s*)?\w+\s*=\s*\(\s*([A-Z][\w.]*)\s*\)\s*%s\s*;' % x.group(x.lastindex), m[b:b + 200])
    if z:   # view = findViewById(..); field = (Type) view;
        return z.group(1)
    if x and x.lastindex == 2:
        return x.group(1)
    if x:
        var = x.group(1)
        y = re.match(r'm[A-Z]', var) and re.search(r'\(\s*\(\s*([A-Z][\w.]*)\s*\)\s*%s\s*\)' % var, m)   # ((TitleBarSearch) mTitleBar): the class casts its field narrower
        if y and viewish(y.group(1)) != 'View':
            return y.group(1)
        y = re.search(r'(?:^|[\s(,])([A-Z][\w.]*)(?:<[^>]*>)?\s+%s\s*[;=,)]' % var, m) or re.search(r'(?:var|val)\s+%s\s*:\s*([A-Z][\w.]*)' % var, m) \
            or re.search(r'(?:^|[\s(])([A-Z][\w.]*)(?:<[^>]*>)?\s+\w+(?:\s*,\s*\w+)*\s*,\s*%s\s*[;,]' % var, m)
        if y and y.group(1) not in ('View', 'R'):
            return y.group(1)
        if not y:   # a property of a base class (Kotlin), where one type is declared under that name
            ts = {resolve(f2, z) for f2, (r2, m2) in src.items() for z in re.findall(r'(?:var|val)\s+%s\s*:\s*([A-Z][\w.]*)' % var, m2) if viewish(z) != 'View'}
            if len(ts) == 1 and ts != {'View'}:
                return ts.pop()
    return 'View'


# ---- names for unnamed numbers
new_names = {}
taken = collections.defaultdict(set)
for f, rs in refs.items():
    for t, n, v, s, e in rs:
        if n:
            taken[t].add(n)
for t in names_known:
    taken[t] |= names_known[t]
for v, n in NAMED.items():
    new_names[v] = n
cands = collections.defaultdict(list)
for f, rs in refs.items():
    raw, m = src[f]
    for t, n, v, s, e in rs:
        if n or v in NAMED:
            continue
        a, b = stmt(m, s, e)
        st, pre = raw[a:b], raw[max(0, s - 300):s]
        name, good = None, 0
        if t == 'id':
            x = re.search(r"\"field '(\w+)'", st) or re.search(r'@BindView\(\s*%d\s*\)\s*(?:@\w+\s+)*(?:(?:public|private|protected|static|final)\s+)*[\w.<>]+\s+(\w+)' % v, raw[s - 10:s + 300])
            if x:
                name, good = snake(x.group(1)), 3
            x = x or re.search(r'(\w+)\s*=\s*[^=;]*\b%d\b' % v, st) or re.search(r'(?:val|var)\s+(\w+)[^=]*=[^;\n]*\b%d\b' % v, st)
            if x and not name:
                name, good = snake(x.group(1)), 1 if x.group(1) in ('view', 'v', 'it', 'root', 'id') else 2
        elif t == 'layout':
            o = owner(f, s)
            c = o[0][0] if o else os.path.basename(f).split('.')[0]
            for suf, pfx in (('Activity', 'activity_'), ('Fragment', 'fragment_'), ('Dialog', 'dialog_'), ('Adapter', 'item_'),
                             ('Item', 'item_'), ('Holder', 'item_'), ('Provider', 'item_'), ('View', 'view_'), ('Layout', 'view_'),
                             ('Pop', 'pop_'), ('Window', 'pop_')):
                if c.endswith(suf):
                    name, good = pfx + snake(c[:-len(suf)] or c), 2
                    break
            else:
                name, good = 'layout_' + snake(c), 2
        if not name or good < 2:
            o = owner(f, s)
            kind = snake(vclass(f, s, e).split('.')[-1]) if t == 'id' else t
            name, good = snake(re.sub(r'_ViewBinding$', '', o[0][0] if o else os.path.basename(f).split('.')[0])) + '_' + kind, 0
        cands[v].append((-good, name))
for v in sorted(cands):
    t = TYPE_OF[(v >> 16) & 0xff]
    base = sorted(cands[v])[0][1]
    name, k = base, 2
    while name in taken[t] or name in aar[t]:
        name, k = '%s_%d' % (base, k), k + 1
    taken[t].add(name)
    new_names[v] = name
for f in refs:
    refs[f] = [(t, n or new_names[v], v, s, e) for t, n, v, s, e in refs[f]]

need = collections.defaultdict(set)
pins = {}
for f, rs in refs.items():
    for t, n, v, s, e in rs:
        need[t].add(n)
        if v:
            pins[v] = (t, n)

def lookup(f, s, e):
    """True where the id finds or drives a view (not a tag key, a comparison or a case label)."""
    if alias(f, s, e):
        return lookup(f, *alias(f, s, e))
    raw, m = src[f]
    if re.match(r'\s*,\s*"(?:field|method)', raw[e:e + 40]) or re.search(r'\breturn\s+$', m[max(0, s - 20):s]) or re.search(r'@(?:BindView|OnClick|OnLongClick|OnCheckedChanged)\(\s*\{?[^)]*$', m[max(0, s - 300):s]):
        return True
    x = re.search(r'(\w+)\s*(?:<[^<>()]*>)?\(\s*$', m[max(0, s - 80):s])
    if not x:
        return False
    n = x.group(1)
    if n in ('setTag', 'getTag', 'setId', 'findFragmentByTag', 'findFragmentById', 'equals', 'valueOf', 'add', 'contains', 'put', 'get'):
        return n == 'add' and re.search(r'(?:beginTransaction\(\)|transaction|Transaction|ft)\s*\.\s*add\(\s*$', m[max(0, s - 80):s]) is not None
    if re.match(r'(?:find\w*|get\w*View|require\w*View\w*|castView|check|replace|[a-z](?:_\d)?)$', n):   # a(..): minified helper
        return True
    return bool(re.match(r'(?:set\w+|add\w*Listener|addOn\w+)$', n)) and re.match(r'\s*[,)]', m[e:e + 5]) is not None


CONTENT = r'(?:\b(?:setContentView|inflate|super|this|getLayoutId|layoutId|LayoutId|layoutRes|contentView)\s*\([^();]*|\breturn\s+|=\s*)$'
HEADER = r'\b[A-Z]\w*\s*(?:<[^()]*>)?\s*\(\s*$'   # Kotlin supertype call in the class header: class A : Base(R.layout.x)


# ---- layouts: ids per class scope, ViewBindings exactly
layout_ids = collections.defaultdict(dict)   # layout -> {id: class}
layout_root = {}
layout_inc = collections.defaultdict(dict)   # layout -> {id: included layout}
class_layouts = collections.defaultdict(set)   # simple class name -> layouts in its scope
class_content = collections.defaultdict(set)   # ... of which its own content (setContentView, inflate, return, super)
class_ids = collections.defaultdict(dict)      # simple class name -> {id: class} with no layout in scope
extends = collections.defaultdict(set)
binding_layout = {}
into_view = set()   # layouts a custom view inflates into itself
stub_ids = collections.defaultdict(dict)   # ViewStub id -> {id: class} of the layout it inflates
stub_block = {}


def better(old, new):
    if old is None or old in ('View', 'android.view.View'):
        return new
    if new in ('View', 'android.view.View'):
        return old
    b = lambda c: c.split('.')[-1]
    if b(new) in SUB.get(b(old), ()):
        return new
    return old


def block_end(m, i):
    """The end of the block that position i is in."""
    d = 0
    while i < len(m) and d >= 0:
        d += m[i] == '{' and 1 or m[i] == '}' and -1 or 0
        i += 1
    return i


built_with = collections.defaultdict(set)   # adapter class -> the row layouts it is built with (new A(R.layout.x, ..))
called_back = collections.defaultdict(set)   # callback class file -> layouts it looks its views up in
self_inflated = collections.defaultdict(set)   # custom view class -> the layouts it inflates into itself (inflate(x, this))
for f, rs in refs.items():
    for t, n, v, s, e in rs:
        if t == 'layout' and owner(f, s) and re.search(r'\binflate\((?:[^;()]*,)?\s*$', src[f][1][max(0, s - 60):s]) and re.match(r'\s*,\s*this\s*[,)]', src[f][1][e:e + 20]):
            self_inflated[owner(f, s)[0][0]].add(n)
        x = t == 'layout' and re.search(r'(?:\bnew\s+|[=(,]\s*)([A-Z]\w*)\s*(?:<[^<>()]*>)?\s*\(\s*$', src[f][1][max(0, s - 100):s])
        if x:
            built_with[x.group(1)].add(n)
        y = t == 'layout' and re.search(r'\bnew\s+(\w+\$\d+)\s*\(', src[f][1][e:stmt(src[f][1], s, e)[1]])
        if y:   # handed to a call with a callback class of its own file (X$1): the views that file looks up
            called_back[os.path.join(os.path.dirname(f), y.group(1) + '.java')].add(n)


@functools.lru_cache(maxsize=None)   # once a file: asked at each id its adapter looks up
def converts(f):
    m = src[f][1]
    return [(x.end(), block_end(m, x.end())) for x in re.finditer(r'\b(?:void|fun)\s+convert\s*\([^()]*\)[^;{]*\{', m)]


inflated_at = collections.defaultdict(list)   # file -> [(start, end, local, layout)]: views looked up on that local are that layout's


def local_inflate(f, s, e, n):
    """A layout inflated by number or name into a local (View v = inflater.inflate(N, ..)) that is neither handed to a constructor
    or bind() nor content whose views are looked up elsewhere (a dialog's) holds the views looked up on that local (or a local
    cast from it) in its block, or on the parameter of a method of the file it is handed to."""
    m = src[f][1]
    x = re.search(r'(?:\b(?:val|var)\s+|\b[A-Z][\w.]*(?:<[^<>;]*>)?\s+)(\w+)\s*(?::\s*[\w.]+\??\s*)?=\s*(?:\(\s*[\w.]+\s*\)\s*)?[^;={}]*\binflate\(\s*(?:[^;]*?,\s*)?$', m[max(0, s - 200):s])
    b = block_end(m, e)
    y = x and (re.search(r'\b%s\s*as\??\s+([\w.]+)' % x.group(1), m[e:b]) or re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*%s\b(?!\s*\.)' % x.group(1), m[e:b]))
    if y and resolve(f, y.group(1)).split('.')[-1] != 'View':   # a cast of the inflated view: the layout's root is of that class
        layout_root.setdefault(n, resolve(f, y.group(1)))
    if not x or re.search(r'\b(?:new\s+[A-Z][\w.]*|bind)\s*\((?:[^;()]*,)?\s*%s\s*[,)]' % x.group(1), m[e:b]) or \
            re.search(r'\bsetContentView\s*\(\s*%s\s*\)' % x.group(1), m[e:b]) and not re.search(r'\b%s\s*\??\.\s*findViewById\b' % x.group(1), m[e:b]):
        return False
    inflated_at[f] += [(s, b, v, n) for v in [x.group(1)] + re.findall(r'\b(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?%s\s*(?:as\??\s+[\w.]+\s*)?(?=[;\n])' % x.group(1), m[e:b])]
    for y in re.finditer(r'\b(\w+)\s*\(([^();]*)\)', m[e:b]):
        args = [a.strip() for a in y.group(2).split(',')]
        d = x.group(1) in args and re.search(r'\b(?:void|fun)\s+%s\s*\(([^()]*)\)[^;{]*\{' % y.group(1), m)
        if d:
            p = re.sub(r'<[^<>]*>', '', d.group(1)).split(',')[args.index(x.group(1))]
            p = re.search(r'(\w+)\s*:', p) or re.search(r'(\w+)\s*$', p)
            inflated_at[f].append((d.end(), block_end(m, d.end()), p.group(1), n))
    return True


for f, rs in refs.items():
    raw, m = src[f]
    for x in re.finditer(r'\bclass\s+(\w+)[^{]*?\b(?:extends|:)\s*([\w.]+)', m):
        extends[x.group(2).split('.')[-1]].add(x.group(1))
    if re.search(r'implements\s+ViewBinding\b', m):
        lay = [n for t, n, v, s, e in rs if t == 'layout']
        if not lay:
            continue
        lay = lay[0]
        binding_layout[os.path.basename(f)[:-5]] = lay
        r = re.search(r'private\s+final\s+([\w.]+)\s+rootView', m)
        layout_root[lay] = resolve(f, r.group(1)) if r else 'LinearLayout'
        for x in re.finditer(r'id\s*=\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*;\s*([\w.]+)\s+(\w+)\s*=', m):
            layout_ids[lay][x.group(1)] = resolve(f, viewish(x.group(2)))
        for x in re.finditer(r'id\s*=\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*;[^;]*;[^}]*?\}\s*(\w+Binding)\s+\w+\s*=\s*\w+\.bind\(', m):
            layout_ids[lay].pop(x.group(1), None)
            layout_inc[lay][x.group(1)] = x.group(2)
        x = re.search(r'\b(\w+)\s*=\s*\(\s*[\w.]+\s*\)\s*rootView\s*;', m)
        if x:
            rid = snake(x.group(1))
            layout_root[lay] = (layout_root[lay], rid if rid in need['id'] or rid in taken['id'] else x.group(1))
        continue
    vb = re.search(r'class\s+(\w+)_ViewBinding(?:<\s*T\s+extends\s+([\w.]+)\s*>)?', m)
    stub_at = []   # ViewStub.inflate(): the ids looked up after it in its block are in the stub's own layout
    for x in re.finditer(r'\.\s*inflate\(\s*\)', m):
        pre = m[max(0, x.start() - 200):x.start()]
        y = re.search(r'\(\s*ViewStub\s*\)[^;]*?\bR\s*\.\s*id\s*\.\s*(\w+)\s*\)\s*\)\s*$', pre)   # ((ViewStub) h.getView(R.id.x)).inflate()
        c = not y and re.search(r'\(\s*\(\s*ViewStub\s*\)\s*(\w+)\s*\)\s*$', pre)   # ((ViewStub) v).inflate(), v a View looked up before
        v = not y and (c or re.search(r'(\w+)\s*$', pre))
        if v and (c or re.search(r'\bViewStub\s+%s\b' % v.group(1), m)):
            fb = f[:-5] + '_ViewBinding.java'
            y = re.search(r'@BindView\(\s*R\.id\.(\w+)\s*\)\s*(?:\w+\s+)*ViewStub\s+%s\b' % v.group(1), m) \
                or re.search(r'\b%s\s*=\s*[^;=]*\bR\.id\.(\w+)' % v.group(1), m) \
                or (fb in src and re.search(r'R\.id\.(\w+),\s*"field \'%s\'"' % v.group(1), src[fb][0]))
        if y:
            d, i = 0, x.end()
            while i < len(m) and d >= 0:
                d += m[i] == '{' and 1 or m[i] == '}' and -1 or 0
                i += 1
            if re.search(r'\bif\s*\([^{};]*\bgetParent\(\)\s*!=\s*null\s*\)\s*\{[^{};]*$', pre):   # if (v.getParent() != null) { inflate }: a rebound holder skips it; the block around the if
                i = block_end(m, i)
            stub_at.append((x.end(), i, y.group(1)))
            stub_ids[y.group(1)]
            stub_block[y.group(1)] = (f, x.end(), i)
    lays = collections.defaultdict(set)
    content, passed, ctor = collections.defaultdict(set), [], set()
    for t, n, v, s, e in rs:
        if t == 'layout' and local_inflate(f, s, e, n):
            continue
        if t == 'layout':
            o = owner(f, s)
            c = o[0][0] if o else os.path.basename(f).split('.')[0]
            lays[c].add(n)
            class_layouts[c].add(n)
            x = re.search(r'\b(\w+)\s*=\s*[\w.()]*\binflate\(\s*$', m[max(0, s - 100):s])
            y = x and re.search(r'\bnew\s+([A-Z]\w*)\s*\((?:[^;()]*,)?\s*%s\s*[,)]' % x.group(1), m[e:e + 300])
            if y:   # a view inflated from it handed to a constructor (a holder, a popup): that class looks its views up
                class_layouts[y.group(1)].add(n)
            y = y and y.group(1) in own   # one of the app's own classes: its layout, not the screen's content
            if y:
                ctor.add(n)
            if re.search(CONTENT, m[max(0, s - 100):s]) and not y or (o and s < m.find('{', o[0][1]) and re.search(HEADER, m[max(0, s - 100):s])):
                content[(f, c)].add(n)
                class_content[c].add(n)
            else:   # handed to a call: its views are looked up within that statement (a listener, a callback)
                d, i = 0, e
                while i < len(m) and not (d == 0 and m[i] == ';') and d >= 0:
                    d += m[i] in '({[' and 1 or m[i] in ')}]' and -1 or 0
                    i += 1
                passed.append((s, i, n, c))
                for x in re.finditer(r'\bnew\s+([A-Z]\w*)\s*\(', m[e:i]):   # a callback class built there looks its views up
                    class_layouts[x.group(1)].add(n)
                if any(n in ls for ls in called_back.values()):
                    ctor.add(n)
                x = re.search(r'\b(\w+)\s*\.\s*(?:addHeadLayout|addFootLayout|setEmptyLayout)\s*\(\s*$', m[max(0, s - 100):s])
                y = x and re.search(r'\b([A-Z]\w*)(?:<[^<>;]*>)?\s+%s\s*[;=]' % x.group(1), m)
                if y:   # a list adapter's header/footer: the views its class looks up (convertHead), not the screen's
                    class_layouts[y.group(1)].add(n)
                    ctor.add(n)
            d, i = 0, s - 1   # R.layout.x handed to a constructor: the layout of that class too
            while i > max(0, s - 300):
                if m[i] == ')':
                    d += 1
                elif m[i] == '(':
                    if d == 0:
                        x = re.search(r'(?:\bnew\s+)?\b([A-Z]\w*)\s*(?:<[^<>()]*>)?\s*$', m[max(0, i - 100):i])
                        if x:
                            class_layouts[x.group(1)].add(n)
                            ctor.add(n)
                        break
                    d -= 1
                elif m[i] in ';{}':
                    break
                i -= 1
    self_bound = {n2 for a, b, n2, c2 in passed for t, n, v, s, e in rs if t == 'id' and a <= s <= b}
    for t, n, v, s, e in rs:
        if t == 'layout' and re.search(r'\binflate\(\s*$', m[max(0, s - 40):s]) and re.match(r'\s*,\s*this\s*[,)]', m[e:e + 20]):
            into_view.add(n)   # inflated into a custom view (inflate(x, this)): its root wraps its content
        if t == 'layout':
            c = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()\s]*\binflate\(\s*$', m[max(0, s - 200):s])
            if c and viewish(c.group(1), None) and c.group(1) not in ('View', 'ViewGroup'):
                layout_root.setdefault(n, resolve(f, c.group(1)))
            if len({r[1] for r in rs if r[0] == 'layout'}) == 1 and re.search(r'layoutParams\s+as\s+ConstraintLayout\.LayoutParams', m):
                layout_root.setdefault(n, 'androidx.constraintlayout.widget.ConstraintLayout')   # its one layout's views take ConstraintLayout params
            if len({r[1] for r in rs if r[0] == 'layout'}) == 1 and re.search(r'layoutParams\s+as\??\s+FrameLayout\.LayoutParams', m):
                layout_root.setdefault(n, 'FrameLayout')   # its one layout's views take FrameLayout params (VideoCallLayout's small window)
            k = re.match(r'\s*,[^;()]*\)\s*as\??\s+([A-Z][\w.]*)', m[e:e + 100])   # Kotlin: inflate(.., R.layout.x, ..) as ImageView
            if not c and k and viewish(k.group(1), None) and k.group(1) not in ('View', 'ViewGroup'):
                layout_root.setdefault(n, resolve(f, k.group(1)))
            continue
        if t != 'id' or not lookup(f, s, e):
            continue
        cls = resolve(f, vclass(f, s, e))
        if cls in ('View', 'android.view.View') and any(a[2] == n for a in stub_at):   # the stub itself, into a View local cast to ViewStub
            cls = 'ViewStub'
        y = [l for a, b, var, l in inflated_at.get(f, ()) if a <= s <= b and re.search(r'\b%s\s*[?!]*\.\s*findViewById\s*(?:<[^<>()]*>)?\(\s*$' % var, m[max(0, s - 100):s])]
        y = y or called_back.get(f, ())
        for l in y:   # looked up on the view a layout inflated by number returned (or in a callback handed it): that layout's
            layout_ids[l][n] = better(layout_ids[l].get(n), cls)
        if y:
            continue
        st = [a for a in stub_at if a[0] <= s < a[1]]
        if st:
            sid = max(st)[2]
            stub_ids[sid][n] = better(stub_ids[sid].get(n), cls)
            continue
        if vb:
            tgt = (vb.group(2) or vb.group(1)).split('.')[-1].split('$')[-1]
            class_ids[tgt][n] = better(class_ids[tgt].get(n), cls)
            continue
        x = re.search(r'\b(\w+)\s*\.\s*getView\(\)\s*\.\s*findViewById\(\s*$', m[max(0, s - 200):s])   # field.getView().findViewById(..): the field's class's layout
        d = x and re.search(r'\b([A-Z]\w*)(?:<[^<>]*>)?\s+' + x.group(1) + r'\s*[;=]', m)
        if d:
            class_ids[d.group(1)][n] = better(class_ids[d.group(1)].get(n), cls)
            continue
        x = re.search(r'\b(\w+)\s*[?!]*\.\s*findViewById\s*(?:<[^<>()]*>)?\(\s*$', m[max(0, s - 100):s])   # on a field or local of a custom view class
        d = x and re.search(r'\b([A-Z]\w*)(?:<[^<>]*>)?\s+%s\s*[;=)]|\b%s\s*:\s*([A-Z]\w*)' % (x.group(1), x.group(1)), m)
        if d and self_inflated.get(d.group(1) or d.group(2)):   # that inflates its own layout: that layout's, not the screen's
            for l in sorted(self_inflated[d.group(1) or d.group(2)]):
                layout_ids[l][n] = better(layout_ids[l].get(n), cls)
            continue
        o = owner(f, s)
        placed = False
        inside = sorted((b - a, n2) for a, b, n2, c2 in passed if a <= s <= b)
        if inside:
            for l in [x[1] for x in inside if x[0] == inside[0][0]]:
                layout_ids[l][n] = better(layout_ids[l].get(n), cls)
            continue
        if o and built_with.get(o[0][0]) and any(a <= s <= b for a, b in converts(f)):   # an adapter's convert: the row it is built with
            for l in sorted(built_with[o[0][0]]):
                layout_ids[l][n] = better(layout_ids[l].get(n), cls)
            continue
        for c in o:
            if lays.get(c[0]):
                near = content.get((f, c[0]), set()) | {n2 for a, b, n2, c2 in passed if c2 == c[0] and n2 not in self_bound | ctor}
                near = near or lays[c[0]]
                for l in sorted(near):
                    layout_ids[l][n] = better(layout_ids[l].get(n), cls)
                placed = True
                break
        if not placed and not o and lays:   # no class found around it: every layout of the file
            for l in sorted(set().union(*lays.values())):
                layout_ids[l][n] = better(layout_ids[l].get(n), cls)
            placed = True
        if not placed:
            c = o[-1][0] if o else os.path.basename(f).split('.')[0]
            class_ids[c][n] = better(class_ids[c].get(n), cls)
# ids of classes with no layout in scope: to the layouts of the class, its outer file's classes, or subclasses
for c, ids in class_ids.items():
    seen, todo, lays = set(), [c], set()
    while todo:
        k = todo.pop()
        if k in seen:
            continue
        seen.add(k)
        if class_layouts.get(k):
            lays |= class_content.get(k) or class_layouts[k]
        else:
            todo += list(extends.get(k, ()))
    for l in sorted(lays):
        for n, cls in ids.items():
            layout_ids[l][n] = better(layout_ids[l].get(n), cls)

# a view the code looks up inside a row (on a RecyclerView's itemView, or on the parent of a view found there) is that row's:
# it goes to the layout of the one adapter its class builds, not to the class's own (VideoListPlayActivity's afl_list_video)
row_moves, kept = [], set()
for f, rs in refs.items():
    m = src[f][1]
    for t, n, v, s, e in rs:
        if t != 'id' or not lookup(f, s, e):
            continue
        x = re.search(r'\b(\w+)\s*[?!]*\.\s*findViewById\s*(?:<[^<>()]*>)?\(\s*$', m[max(0, s - 100):s])
        o = owner(f, s)
        if not x or not o or x.group(1) != 'itemView' and not re.search(r'\b%s\s*=\s*\(?\s*\w+\s*\.\s*(?:parent|getParent\(\))' % x.group(1), m):
            kept.add((f, n))
            continue
        rows = {a for a in re.findall(r'\b([A-Z]\w*Adapter)\s*\(', m[o[-1][1]:o[-1][2]]) if class_layouts.get(a) and a != o[-1][0]}
        if len(rows) == 1:
            row_moves.append((f, o[-1][0], n, rows.pop(), resolve(f, vclass(f, s, e))))
for f, c, n, row, cls in row_moves:
    if (f, n) not in kept:
        for l in class_layouts[c]:
            layout_ids[l].pop(n, None)
    for l in class_content.get(row) or class_layouts[row]:
        layout_ids[l][n] = better(layout_ids[l].get(n), cls)


# a ViewStub's layout: named from the stub; a view whose local the block's other lookups go through is its root
stub_layout = {}
for sid, ids in sorted(stub_ids.items()):
    lay, k = 'stub_' + snake(sid), 2
    while lay in taken['layout'] or lay in aar['layout'] or lay in need['layout']:
        lay, k = 'stub_%s_%d' % (snake(sid), k), k + 1
    stub_layout[sid] = lay
    need['layout'].add(lay)
    layout_ids[lay] = dict(ids)
    f, a, b = stub_block[sid]
    blk = src[f][1][a:b]
    for j in ids:
        v = re.search(r'\b(\w+)\s*=\s*[^;=]*\bR\s*\.\s*id\s*\.\s*%s\b' % j, blk)
        if v and re.search(r'\b%s\s*\.\s*\w+\(\s*(?:[\w.]*\.)?R\s*\.\s*id\s*\.' % v.group(1), blk):
            layout_root[lay] = (ids[j] if ids[j] not in ('View', 'android.view.View') else 'LinearLayout', j)
            break

NAMED_KIND = [(r'^(tv|txt|text)_|(_tv|_text|_txt|_title|_name|_desc|_num|_count|_time|_content|_label|_hint|_tips?)$|^(title|name)$', 'TextView'),
              (r'^(iv|img|image|icon)_|(_iv|_img|_image|_icon|_avatar|_pic)$', 'ImageView'), (r'^et_|_et$|^edit_', 'EditText'),
              (r'^(btn|button)_|(_btn|_button)$', 'Button'), (r'^(rv|recycler)_|_rv$|recycler_?view', 'androidx.recyclerview.widget.RecyclerView'),
              (r'^ll_|_ll$', 'LinearLayout'), (r'^rl_|_rl$', 'RelativeLayout'), (r'^(fl|layout|container)_|(_fl|_layout|_container)$', 'FrameLayout'),
              (r'^cb_|_cb$|checkbox', 'CheckBox'), (r'^rb_|_rb$', 'RadioButton'), (r'^rg_|_rg$', 'RadioGroup'), (r'^pb_|progress', 'ProgressBar'),
              (r'^sb_|seek', 'SeekBar'), (r'^(wv|webview)_|_wv$|web_?view', 'WebView'), (r'^vp_|view_?pager', 'androidx.viewpager.widget.ViewPager'),
              (r'^(sv|scroll)_|_sv$|scroll_?view', 'ScrollView'), (r'flipper', 'ViewFlipper'), (r'_(image|img|icon)_', 'ImageView')]
# kotlinx.android.synthetic (until those files look their views up): a name used as a view receiver that the file
# does not declare is an id of the imported layout
SYN_KIND = [(r'text|setText|hint|setTextColor|textSize|paint', 'TextView'), (r'setImage\w*|imageTintList', 'ImageView'),
            (r'layoutManager|addItemDecoration|scrollToPosition', 'androidx.recyclerview.widget.RecyclerView'),
            (r'currentItem|setCurrentItem|offscreenPageLimit', 'androidx.viewpager.widget.ViewPager'),
            (r'isChecked|setOnCheckedChangeListener', 'CheckBox')]
SYN_MEMBER = r'(?:text|setText|hint|setTextColor|textSize|paint|visibility|isVisible|isSelected|isEnabled|isChecked|setOnClickListener|' \
    r'setOnCheckedChangeListener|adapter|layoutManager|addItemDecoration|scrollToPosition|currentItem|setCurrentItem|offscreenPageLimit|' \
    r'setImage\w*|imageTintList|background|setBackground\w*|addView|removeAllViews|childCount|getChildAt|layoutParams|alpha|post|' \
    r'setVisibility|setOnRefreshListener|finishRefresh|finishLoadMore|setEnable\w+|startAnimation|clearAnimation|requestFocus|width|height)\b'
for f, (raw, m) in sorted(src.items()):
    for x in re.finditer(r'^import kotlinx\.android\.synthetic\.main\.(\w+)(?:\.view)?\.\*', raw, re.M):
        lay = x.group(1)
        declared = set(re.findall(r'\b(?:val|var|fun|class|object)\s+(\w+)', m)) | set(re.findall(r'[(,]\s*(\w+)\s*:', m))
        uses = collections.defaultdict(set)
        for y in re.finditer(r'(?<![\w$])([a-z]\w*)\s*\??\.\s*(%s)' % SYN_MEMBER, m):
            if y.group(1) not in declared and y.group(1) not in ('it', 'this', 'view', 'context', 'activity', 'super', 'rootView', 'itemView', 'window', 'dialog', 'binding', 'holder', 'helper', 'v'):
                uses[y.group(1)].add(y.group(2))
        for i, mem in sorted(uses.items()):
            k = next((c for r, c in SYN_KIND if any(re.fullmatch(r, u) for u in mem)), 'View')
            layout_ids[lay][i] = better(layout_ids[lay].get(i), k)
            need['id'].add(i)
        need['layout'].add(lay)

for lay, ids in layout_ids.items():   # a view the code takes as a plain View: the kind its name says, else View
    for i, c in ids.items():
        if c in ('View', 'android.view.View'):
            ids[i] = next((k for r, k in NAMED_KIND if re.search(r, snake(i), re.I)), 'View')

# what the code does with a view places it: a view whose layout params it casts to X.LayoutParams sits in an X, and a
# container it reads child n of (getChildAt(n)) holds n+1 children; in the layouts of the classes that do it
parent_of = collections.defaultdict(dict)   # layout -> {id: class of its parent}
children_of = collections.defaultdict(dict)   # layout -> {id: (children it holds, their class)}


def view_id(f, ex):
    """The id of the view an expression names: R.id.x in it, else the id its field or local was bound or looked up with."""
    raw, m = src[f]
    x = re.search(r'\bR\s*\.\s*id\s*\.\s*(\w+)', ex)
    if x:
        return x.group(1)
    v = re.findall(r'\w+', ex)[-1]
    fb = f[:-5] + '_ViewBinding.java'
    x = (fb in src and re.search(r'R\.id\.(\w+),\s*"field \'%s\'"' % v, src[fb][0])) \
        or re.search(r'@BindView\(\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*\)\s*(?:@\w+\s+)*(?:(?:public|private|protected|static|final)\s+)*[\w.<>]+\s+%s\b' % v, m) \
        or re.search(r'\b%s\s*=\s*[^;=\n]*\bR\s*\.\s*id\s*\.\s*(\w+)' % v, m)
    return x.group(1) if x else v if v in need['id'] else snake(v)


# an expression before a member: it starts a word and keeps its words whole (no backtracking into them)
EX = r'(?<!\w)((?:\w++\s*(?:<[^<>()]*>)?\([^()]*\)|[\w$]++)(?:\s*[!?]*\.\s*(?:\w++\s*\([^()]*\)|\w++))*)\s*[!?]*\.\s*'


def scan(head, tail, m):
    """re.finditer(head + EX + tail, m), skipping a file where the tail itself never occurs."""
    return re.finditer(head + EX + tail, m) if re.search(tail, m) else ()


for f, (raw, m) in sorted(src.items()):
    sites = [(x.group(2), x.group(1), None) for x in scan(r'\(\s*(?:[\w.]*\.)?([A-Z]\w*Layout)\.LayoutParams\s*\)\s*', r'getLayoutParams\(\)', m)]
    sites += [(x.group(1), x.group(2), None) for x in scan('', r'layoutParams\s+as\??\s+\(?\s*(?:[\w.]*\.)?([A-Z]\w*Layout)\.LayoutParams', m)]
    sites += [(x.group(2), x.group(1), None) for x in scan(r'\(\s*(?:[\w.]*\.)?([A-Z]\w*Layout)\s*\)\s*', r'getParent\(\)', m)]   # its parent cast to X: it sits in an X
    sites += [(x.group(1), x.group(2), None) for x in scan('', r'parent\s+as\??\s+\(?\s*(?:[\w.]*\.)?([A-Z]\w*Layout)\b(?!\.)', m)]
    sites += [(x.group(2), x.group(1) or 'FrameLayout', int(x.group(3))) for x in scan(r'(?:\(\s*([A-Z]\w*)\s*\)\s*)?', r'getChildAt\(\s*(\d+)\s*\)', m)]
    if not sites:
        continue
    seen, todo, lays = set(), [c[0] for c in classes_in(m)], {n for t, n, v, s, e in refs.get(f, ()) if t == 'layout'}
    while todo:   # the class's layouts and those of its subclasses
        k = todo.pop()
        if k not in seen:
            seen.add(k)
            lays |= class_layouts.get(k, set())
            todo += list(extends.get(k, ()))
    for ex, p, n in sites:
        i = view_id(f, ex)
        for l in sorted(l for l in lays if i in layout_ids.get(l, ())):
            if n is None:
                parent_of[l][i] = resolve(f, p)
            else:
                children_of[l][i] = (max(children_of[l].get(i, (0,))[0], n + 1), resolve(f, viewish(p, 'FrameLayout')))

# a method handed a view that walks up from it, casting its parent ((X) v.getParent()) and that one's params
# ((Y.LayoutParams) p.getLayoutParams()), wants a chain of ancestors: the view sits in an X, the X in a Y, .. A layout's root
# sits in the container the code inflates the layout into (inflate(getContentResId(), container, true)); a view sits in the
# view of the class asked for that the class building its layout looks up (the rest below it excepted), else in one of its own
# (ModifyUIUtils.makeParentMatchParent wants a card's message_item_content in message_item_body in a FrameLayout)
UP = {}   # method -> the classes of the ancestors of the view it is handed, its parent's first
for f, (raw, m) in sorted(src.items()):
    for x in re.finditer(r'(?:\bvoid|\bfun)\s+(\w+)\s*\(\s*(?:final\s+)?(?:View\s+(\w+)|(\w+)\s*:\s*View\??)\s*\)[^;{]*\{', m):
        body, v, chain = m[x.end():block_end(m, x.end())], x.group(2) or x.group(3), []
        while v:
            up = re.search(r'\b(\w+)\s*=\s*\(\s*([A-Z]\w*Layout)\s*\)\s*%s\s*\.\s*getParent\(\)' % v, body) \
                or re.search(r'\b(\w+)\s*=\s*\(?\s*%s\s*\.\s*parent\s+as\??\s+([A-Z]\w*Layout)\b' % v, body)
            lp = re.search(r'\(\s*(?:[\w.]*\.)?([A-Z]\w*Layout)\.LayoutParams\s*\)\s*%s\s*\.\s*getLayoutParams\(\)' % v, body) \
                or re.search(r'\b%s\s*\.\s*layoutParams\s+as\??\s+\(?\s*(?:[\w.]*\.)?([A-Z]\w*Layout)\.LayoutParams' % v, body)
            if not up and not lp:
                break
            chain.append(resolve(f, up.group(2) if up else lp.group(1)))
            v = up and up.group(1)
        if chain:
            UP[x.group(1)] = chain
looked_up = collections.defaultdict(set)   # class -> the ids it looks up
for f, rs in refs.items():
    for t, n, v, s, e in rs:
        if t == 'id' and owner(f, s) and lookup(f, s, e):
            looked_up[owner(f, s)[0][0]].add(n)
inflated_into = {}   # layout -> (layout of the container, container id, class building it)
for f, (raw, m) in sorted(src.items()):
    for x in re.finditer(r'\binflate\(\s*(?:(\w+)\s*\(\s*\)|(?:[\w.]*\.)?R\s*\.\s*layout\s*\.\s*(\w+))\s*,\s*(\w+)\s*,\s*true\s*\)', m):
        o = owner(f, x.start()) if f in spans else []
        ls = [x.group(2)] if x.group(2) else [y.group(1) for f2, (r2, m2) in sorted(src.items()) for y in re.finditer(
            r'\b%s\s*\(\s*\)\s*(?::\s*Int\s*)?(?:\{\s*return|=)\s*(?:[\w.]*\.)?R\s*\.\s*layout\s*\.\s*(\w+)' % x.group(1), m2)]
        c = view_id(f, x.group(3))
        ps = [l for l in sorted(class_layouts.get(o[0][0], ())) if c in layout_ids.get(l, {})] if o else []
        if len(ps) == 1:
            inflated_into.update((l, (ps[0], c, o[0][0])) for l in ls)
held_in = collections.defaultdict(dict)   # layout -> {id: the id of the view it sits in}, inner ones first


def place(l, i, chain, looked):
    """View i of layout l sits in chain[0], that in chain[1] ..: in the view of that class the code looks up, else in new ones."""
    below = {i} | {k for k, h in held_in[l].items() if h == i}
    while chain:
        hs = [h for h in sorted(looked) if h not in below and layout_ids[l].get(h, '').split('.')[-1] == chain[0].split('.')[-1]]
        if len(hs) != 1 or held_in[l].get(i, hs[0]) != hs[0]:
            parent_of[l][i] = tuple(chain)
            return
        held_in[l][i] = hs[0]
        i, chain = hs[0], chain[1:]
        below.add(i)


for f, (raw, m) in sorted(src.items()):
    for x in re.finditer(r'\b(%s)\s*\(((?:[^()]|\([^()]*\))*)\)' % '|'.join(UP) if UP else r'(?!)', m):
        if re.search(r'(?:\bvoid|\bfun)\s+$', m[max(0, x.start() - 10):x.start()]) or not x.group(2).strip() or f not in spans or not owner(f, x.start()):
            continue
        i, c = view_id(f, x.group(2)), owner(f, x.start())[0][0]
        for l in sorted(class_content.get(c) or class_layouts.get(c, ())):
            r = layout_root.get(l)
            if isinstance(r, tuple) and r[1] == i and l in inflated_into:   # the layout's root: in the container it is inflated into
                p, box, b = inflated_into[l]
                if layout_ids[p].get(box, '').split('.')[-1] == UP[x.group(1)][0].split('.')[-1]:
                    place(p, box, UP[x.group(1)][1:], looked_up[b])
            elif i in layout_ids.get(l, {}):
                place(l, i, UP[x.group(1)], looked_up[c])

# ---- writing
shutil.rmtree(RES, ignore_errors=True)
os.makedirs(RES + '/values')
A = 'xmlns:android="http://schemas.android.com/apk/res/android"'


def write(path, text):
    os.makedirs(os.path.dirname(RES + '/' + path), exist_ok=True)
    with open(RES + '/' + path, 'w') as fh:
        fh.write(text)


def values(fname, lines):
    write('values/' + fname, '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join('    %s\n' % l for l in lines) + '</resources>\n')


def want(t):
    return sorted(n for n in need[t] if n not in aar[t])


def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')


counts = {}
# strings: words of the name; %s slots where the code passes format arguments


def more_args(m, i):
    """Arguments after position i up to the close of the call that holds it."""
    d, k, j = 0, 0, i
    while j < len(m) and j < i + 400 and m[j] != ';':
        if m[j] in '([{':
            d += 1
        elif m[j] in ')]}':
            if d == 0:
                break
            d -= 1
        elif m[j] == ',' and d == 0:
            k += 1
        j += 1
    return k


fmt_args = collections.Counter()
for f, rs in refs.items():
    m = src[f][1]
    for t, n, v, s, e in rs:
        if t == 'string' and re.search(r'\b(?:getString|getText|string)\s*\(\s*$', m[max(0, s - 60):s]):
            fmt_args[n] = max(fmt_args[n], more_args(m, e))
        if t == 'string' and re.search(r'format\(\s*[\w.()]*getString\(\s*$', m[max(0, s - 120):s]) and m[e:].lstrip().startswith(')'):
            fmt_args[n] = max(fmt_args[n], more_args(m, m.index(')', e) + 1))
        held = t == 'string' and re.search(r'\b(\w+)\s*=\s*[\w.()]*getString\(\s*$', m[max(0, s - 120):s])
        later = held and re.search(r'format\(\s*%s\s*(?=,)' % held.group(1), m[e:e + 600])   # a local read by format()
        if later:
            fmt_args[n] = max(fmt_args[n], more_args(m, e + later.end()))
TEXT = {'app_name': '云雀'}
strs = []
for n in sorted(set(want('string')) | {'app_name'}):
    txt = TEXT.get(n) or re.sub(r'_+', ' ', re.sub(r'^(?:string|str|module|nim|ugckit|tv|text|txt)_(?=.)', '', n)).strip() or n
    txt += ''.join(' %%%d$s' % (i + 1) for i in range(fmt_args[n]))
    strs.append('<string name="%s">%s</string>' % (n, esc(txt)))
values('strings.xml', strs)
counts['string'] = len(strs)


def hue(n):
    h = hashlib.md5(n.encode()).hexdigest()
    return '#' + h[:6]


def color_of(n):
    x = re.search(r'(?:^|_)(?:cl_|color_|c_)?([0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?:_|$)', n) or re.search(r'([0-9a-fA-F]{6,8})$', n)
    if x and len(x.group(1)) in (6, 8):
        return '#' + x.group(1).lower()
    for w, c in (('transparent', '#00000000'), ('white', '#ffffff'), ('black', '#000000'), ('red', '#e53935'),
                 ('green', '#43a047'), ('blue', '#1e88e5'), ('gray', '#9e9e9e'), ('grey', '#9e9e9e'),
                 ('yellow', '#fdd835'), ('orange', '#fb8c00'), ('theme', '#449284'), ('line', '#eeeeee'), ('divider', '#eeeeee')):
        if w in n.lower():
            return c
    return hue(n)


STATE = r'select|check|press|_sel$|_state'
off = lambda n: re.search(r'un_?(?:select|check|press)|normal|_off(?:_|$)|_no(?:_|$)|disable', n)
on = lambda n: 'selector' not in n and re.search(r'(?:select|selected|checked|pressed|press|_sel|_on)$', n)
values('colors.xml', ['<color name="%s">%s</color>' % (n, color_of(n)) for n in want('color') if not re.search(STATE, n) or off(n) or on(n)])
for n in want('color'):
    if re.search(STATE, n) and not off(n) and not on(n):
        st = 'state_pressed' if 'press' in n else 'state_checked' if 'check' in n else 'state_selected'
        write('color/%s.xml' % n, '<selector %s><item android:%s="true" android:color="#449284"/><item android:color="#666666"/></selector>\n' % (A, st))
counts['color'] = len(want('color'))


def dimen_of(n):
    x = re.search(r'(-?)(\d+)(?:_(\d+))?_?$', n)
    num = (x.group(2) + ('.' + x.group(3) if x.group(3) else '')) if x else '8'
    neg = '-' if n.startswith('_') or (x and x.group(1)) else ''
    unit = 'sp' if re.search(r'sp|text|font', n) else 'dp'
    return neg + num + unit


values('dimens.xml', ['<dimen name="%s">%s</dimen>' % (n, dimen_of(n)) for n in want('dimen')])
counts['dimen'] = len(want('dimen'))
values('ids.xml', ['<item type="id" name="%s"/>' % n for n in want('id')])
counts['id'] = len(want('id'))
values('arrays.xml', ['<string-array name="rank_system_type"><item>全国</item><item>省</item><item>市</item></string-array>',
                      '<string-array name="titleattribute"><item>省份</item><item>城市</item><item>区县</item></string-array>'])
for t in ('bool', 'integer'):
    if want(t):
        values(t + 's.xml', ['<%s name="%s">%s</%s>' % (t, n, 'false' if t == 'bool' else '0', t) for n in want(t)])


def style_parent(n):
    l = n.lower()
    if 'bottomsheet' in l:
        return 'Theme.Design.Light.BottomSheetDialog'
    if ('anim' in l or 'in_out' in l or 'fade' in l) and not l.endswith('dialog'):
        return None
    if 'text' in l:
        return 'TextAppearance.AppCompat'
    if 'dialog' in l:
        return 'Theme.MaterialComponents.Light.Dialog'
    return 'Theme.MaterialComponents.Light.NoActionBar'


# the screens draw their own title bars below a translucent status bar (TitleBar's place): no action bar over them
sty = ['<style name="AppTheme" parent="Theme.MaterialComponents.Light.NoActionBar"/>']
for n in want('style'):
    p = style_parent(n)
    items = ''
    if p and p.startswith('Theme.MaterialComponents'):
        items = '<item name="windowNoTitle">true</item>'
        if 'Translucent' in n:
            items += '<item name="android:windowIsTranslucent">true</item>'
    sty.append('<style name="%s"%s>%s</style>' % (n, ' parent="%s"' % p if p else '', items) if items else
               '<style name="%s"%s/>' % (n, ' parent="%s"' % p if p else ''))
values('styles.xml', sty)
counts['style'] = len(sty)
# declare-styleable: attrs in the index order the code reads them (aapt 1 orders by first definition)
STYLEABLE = {
    'CircleChartView2': 'cc_background_color:color cc_radius:dimension cc_progress_color:color cc_stroke_width:dimension cc_track_color:color',
    'CircleChartView3': 'cc_background_color cc_radius cc_progress_color cc_stroke_width cc_track_color',
    'CircleImageView': 'civ_border_width:dimension civ_border_color:color',
    'CustomToolbar': 'ct_label_size:dimension ct_label_text:string ct_show_right_icon:boolean ct_right_icon:reference ct_icon_height:dimension ct_icon_width:dimension',
    'CustomerRadioButton': 'crb_bottom:reference crb_height:dimension crb_left:reference crb_right:reference crb_top:reference crb_width:dimension',
    'ProgressLine': 'pl_background:reference pl_text:string pl_text_color:color pl_left_visible:boolean pl_right_visible:boolean',
    'RatingBar': 'rb_selected_number:float rb_star_distance:dimension rb_star_normal:reference rb_star_half:reference rb_star_height:dimension rb_star_full:boolean rb_star_selected:reference rb_star_width:dimension rb_star_total:integer',
    'RoundImageView': 'allRadius:dimension leftBottomRadius:dimension leftTopRadius:dimension rightBottomRadius:dimension rightTopRadius:dimension',
    'RoundProgressBar': 'mCircleColor:color mCircleWidth:dimension mProgressColor:color mProgressWidth:dimension mRadius:dimension mSmallColor:color mSmallRadius:dimension mTextColor:color mTextSize:dimension mUnitColor:color mUnitTextSize:dimension',
    'ShadowContainer': 'shadowBottomColor:color shadowBottomRadius:dimension shadowColor:color shadowRadius:dimension shadowRoundRadius:dimension',
    'TextProgressBar': 'tpb_text_color:color tpb_text:string'}
att = []
used_sty = {n.split('_')[0] for n in need['styleable']} - aar['styleable']
for n in sorted(used_sty):
    spec = STYLEABLE.get(n, '')
    for x in sorted(k[len(n) + 1:] for k in need['styleable'] if k.startswith(n + '_')):
        if x not in [a.split(':')[0] for a in spec.split()]:
            spec += ' %s:string' % x
    a = []
    for it in spec.split():
        nm, _, fm = it.partition(':')
        a.append('<attr name="%s"%s/>' % (nm, ' format="%s"' % fm if fm and nm not in aar['attr'] else ''))
    att.append('<declare-styleable name="%s">%s</declare-styleable>' % (n, ''.join(a)))
att += ['<attr name="%s" format="reference"/>' % n for n in want('attr')]
values('attrs.xml', att)
counts['styleable'] = len(used_sty)

# drawables and mipmaps


def png(path, rgb):
    w = h = 8
    row = b'\x00' + bytes(rgb) * w
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(row * h)) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(RES + '/' + path), exist_ok=True)
    open(RES + '/' + path, 'wb').write(data)


def shape(c, extra=''):
    return '<shape %s><solid android:color="%s"/><size android:width="24dp" android:height="24dp"/>%s</shape>' % (A, c, extra)


bitmap = set()
for f, rs in refs.items():
    m = src[f][1]
    for t, n, v, s, e in rs:
        if t in ('drawable', 'mipmap') and re.search(r'decodeResource\([^;]*$', m[max(0, s - 80):s]):
            bitmap.add(n)
for t in ('drawable', 'mipmap'):
    for n in want(t):
        c = color_of(n)
        if t == 'mipmap' or n in bitmap:
            png('%s/%s.png' % (t, n), bytes.fromhex(c[-6:]))
        elif n == 'ic_music_playing':
            write('drawable/%s.xml' % n, '<animation-list %s><item android:duration="300">%s</item><item android:duration="300">%s</item></animation-list>\n'
                  % (A, shape('#449284').replace(' ' + A, ''), shape('#cccccc').replace(' ' + A, '')))
        elif re.search(STATE, n) and off(n):
            write('drawable/%s.xml' % n, shape('#cccccc') + '\n')
        elif re.search(STATE, n) and on(n):
            write('drawable/%s.xml' % n, shape('#449284') + '\n')
        elif re.search(STATE, n):
            st = 'state_pressed' if 'press' in n else 'state_checked' if 'check' in n else 'state_selected'
            write('drawable/%s.xml' % n, '<selector %s><item android:%s="true">%s</item><item>%s</item></selector>\n'
                  % (A, st, shape('#449284').replace(' ' + A, ''), shape('#cccccc').replace(' ' + A, '')))
        elif re.search(r'stroke|hollow|border', n):   # an outline: the text the code colours alike sits inside it
            write('drawable/%s.xml' % n, shape('#00000000', '<stroke android:width="1dp" android:color="%s"/>' % c) + '\n')
        else:
            write('drawable/%s.xml' % n, shape(c) + '\n')
    counts[t] = len(want(t))


def anim_of(n):
    l = n.lower()
    if 'rotate' in l or 'loading' in l:
        return '<rotate %s android:fromDegrees="0" android:toDegrees="360" android:pivotX="50%%" android:pivotY="50%%" android:duration="1000" android:repeatCount="-1"/>' % A
    if re.search(r'(in|top)(_|$)', l) and 'bottom' in l:
        return '<translate %s android:fromYDelta="100%%" android:toYDelta="0" android:duration="250"/>' % A
    if 'out' in l and 'bottom' in l:
        return '<translate %s android:fromYDelta="0" android:toYDelta="100%%" android:duration="250"/>' % A
    return '<alpha %s android:fromAlpha="1" android:toAlpha="1" android:duration="250"/>' % A


for n in want('anim'):
    write('anim/%s.xml' % n, anim_of(n) + '\n')
counts['anim'] = len(want('anim'))
for n in want('raw'):
    write('raw/%s' % n, '')
# FileProvider paths the manifest's provider names (first commit's R$xml.file_paths); the app's own files dir on
# external storage too, where AppUpdateActivity downloads the package it hands to the installer
write('xml/file_paths.xml', '<paths><files-path name="files" path="."/><cache-path name="cache" path="."/><external-path name="external" path="."/><external-files-path name="external_files" path="."/></paths>\n')
for n in want('xml'):
    write('xml/%s.xml' % n, '<PreferenceScreen %s/>\n' % A)

# a layout inflated as a row wraps its height: a list's layout manager gives a match_parent row the list's whole height
# (the course discussion: each question took 1896 of 1920 px, and its reply list laid out one reply). A row is the layout an adapter is built
# with, one a row class names (an adapter's super, addItemType or inflate, a list item's getLayoutRes, a holder's), one
# inflated in a method that makes a row (onCreateViewHolder, getView ..), and one a list takes as a header or footer; an
# empty or error view still fills the list, and a pager's pages are not rows
supers = collections.defaultdict(set)   # class -> the simple names of its supertypes (Java and Kotlin headers)
for f, (raw, m) in src.items():
    for x in re.finditer(r'\b(?:class|object)\s+(\w+)\s*(?:<[^{};]*?>)?\s*(?:\([^{};]*?\)\s*)?(?:extends|implements|:)([^{;]*)\{', m):
        h = x.group(2)
        while re.search(r'<[^<>]*>|\([^()]*\)', h):
            h = re.sub(r'<[^<>]*>|\([^()]*\)', '', h)
        supers[x.group(1)] |= {t.split('.')[-1] for t in re.findall(r'[A-Z][\w.]*', h)}


def ancestry(c, seen=()):
    return {c}.union(*[ancestry(s, seen + (c,)) for s in supers.get(c, ()) if s not in seen])


@functools.lru_cache(maxsize=None)
def row_class(c):
    up = ancestry(c)
    return not any('Pager' in a for a in up) and any(re.search(r'ViewHolder|(?:Adapter|Item(?:Entity|Delegate)?|Holder|LoadMoreView)$', a) for a in up)


ROWS = set()
ROW_MAKER = r'\b(?:onCreateViewHolder|getView|getGroupView|getChildView|getTagView|convert)\s*\([^;{}]*\)\s*(?::\s*[\w.?]+\s*)?\{'
for f, rs in refs.items():
    m = src[f][1]
    makers = [(x.end(), block_end(m, x.end())) for x in re.finditer(ROW_MAKER, m)]
    for t, n, v, s, e in rs:
        a, b = stmt(m, s, e)
        if f.endswith('.kt'):   # a Kotlin statement ends with its line
            a, b = max(a, m.rfind('\n', 0, s) + 1), min(b, m.find('\n', e) % (len(m) + 1))
        if t != 'layout' or re.search(r'(?i)empty|error|setContentView', m[a:b]):
            continue
        x = re.search(r'\b(\w+)\s*=\s*[^;=]*\binflate\(\s*(?:[^;]*?,\s*)?$', m[a:s])
        y = re.search(r'\b([A-Z]\w*)\s*(?:<[^<>()]*>)?\s*\([^;()]*$', m[a:s])   # handed to an adapter's constructor
        if any(row_class(c) for c, i, j in owner(f, s)) or any(i <= s <= j for i, j in makers) or y and row_class(y.group(1)) \
                or re.search(r'\b(?:add|set)(?:Header|Footer|Head|Foot)(?:View|Layout)\s*\(\s*[^;]*$|\bsetLoadMoreLayout\s*\(\s*$', m[a:s]) \
                or x and re.search(r'\b(?:add|set)(?:Header|Footer)View\s*\(\s*%s\s*[,)]' % x.group(1), m[b:block_end(m, b)]):
            ROWS.add(n)

# layouts
LEAF = {'TextView', 'ImageView', 'View', 'Button', 'EditText', 'ProgressBar', 'SeekBar', 'CheckBox', 'RadioButton', 'ImageButton',
        'Switch', 'RatingBar', 'Space', 'WebView'}
SCROLL = ('ScrollView', 'NestedScrollView', 'HorizontalScrollView')
inc_of = {}
# a word on the buttons that have none in the code: the main page's tab bar
NESTED = {'activity_my_tc_play_video': [('fl_cover', 'layout_play')]}   # MyTcPlayVideoActivity: flCover.getViewById(R.id.layout_play)
# a view handed to a class that looks its own views up in it (parentView.findViewById): that class's views sit in it, in the
# ConstraintLayout whose params its views take (VideoShowActivity's call controls and call view)
HOLDS = {('fragment_video_call_old', 'controller_parent'): 'LiveCallControls', ('fragment_video_call_old', 'show_parent'): 'VideoCallWidget',
         ('view_video_full_screen', 'controller_parent'): 'LiveCallControls', ('view_video_full_screen', 'show_parent'): 'VideoCallWidget'}
# a row whose click the code tells by the clicked view's id, the row itself (its holder's itemView)
ROW_ID = {'item_chapter_directory2': 'llHeaderContainer'}   # DirectoryFragment.onItemClick expands a chapter
# a view two classes sharing a layout hold as unrelated classes: the class of the screen that is started
SHARED_VIEW = {('activity_web', 'pb'): 'RelativeLayout'}   # WebViewActivity's mPb; myPersonActivity casts it to ProgressBar
WORDS = {'tab_item_home': '首页', 'tab_item_patient': '工作站', 'tab_item_material': '资料', 'tab_item_me': '我的',
         'rescan_button': '确认登录',  # LoginConfirmActivity confirms only while the button reads so
         'tv_invite_desc1': '邀请码由邀请您的医生提供，查看获取方式'}  # InputInviteActivity underlines its last 6 characters


rx = functools.lru_cache(maxsize=None)(re.compile)   # a pattern built per view, compiled once


@functools.lru_cache(maxsize=None)
def dotted(tm):
    """{word: [where the member after it starts]} for each whole word of tm followed by '.' or '?.'."""
    out = collections.defaultdict(list)
    for x in re.finditer(r'(?<!\w)(\w+)\s*\??\.\s*', tm):
        out[x.group(1)].append(x.end())
    return out


@functools.lru_cache(maxsize=None)
def id_calls(tm):
    """{id: [names of the calls tm hands R.id.<id> first]}."""
    out = collections.defaultdict(list)
    for x in re.finditer(r'\b(\w+)\(\s*(?:[\w.]*\.)?R\s*\.\s*id\s*\.\s*(\w+)', tm):
        out[x.group(2)].append(x.group(1))
    return out


@functools.lru_cache(maxsize=None)
def call_ends(head, tm):
    """Where each call head (a name and its '(') ends in tm."""
    return [x.end() for x in re.finditer(head, tm)]


def acts(var, n, tm, after, member, passed='', call=''):
    """The code does member to the view: on its variable (or hands the variable on as passed says: a pattern, or a call's
    head and what follows it), in a call naming its id, or right on its lookup (after: the code after it)."""
    handed = lambda: any(rx(passed[1] % var).match(tm, q) for q in call_ends(passed[0], tm)) if isinstance(passed, tuple) else rx(passed % var).search(tm)
    return bool(var and (any(rx(member).match(tm, p) for p in dotted(tm).get(var, ())) or passed and handed())
                or call and any(rx(call).match(c) for c in id_calls(tm).get(n, ()))
                or rx(r'[\s)]*(?:as\??\s+[\w.<>]+\s*\)?\s*)?\??\.\s*(?:%s)' % member).match(after))


# a text view or button the code taps (a click listener, @OnClick, a holder's click) and whose text it neither sets nor reads
# is a button with the words of its name, in the layouts of the file's classes that hold it (the appointment list's
# "more" popup, GroupEditDialog's confirm; MsgLayout's tabs, lazy Kotlin properties it only colours); an image
# view of a row that its adapter registers for taps and gives no image shows one of its name (the feed row's close,
# comment and delete)
tap_of = collections.defaultdict(lambda: [False] * 6)   # (file, id) -> [tapped, texted, text read, text set, image set or handed on, image set]
for f, rs in refs.items():
    raw, m = src[f]
    fb = f.replace('_ViewBinding.java', '.java')   # a ButterKnife binding's target class holds the field
    tm = src[fb][1] if fb in src else m
    for t, n, v, s, e in rs:
        if t != 'id' or not lookup(f, s, e):
            continue
        a, b = stmt(m, s, e)
        x = re.match(r"\s*,\s*\"field '(\w+)'( and method)?", raw[e:e + 60]) or re.search(r'@BindView\(\s*$', m[max(0, s - 20):s]) and \
            re.match(r'\s*\)\s*(?:@\w+\s+)*(?:(?:public|private|protected|final)\s+)*[\w.<>]+\s+(\w+)()', m[e:e + 200]) or \
            re.search(r'(?:val|var)\s+(\w+)\b[^=\n]*(?:=|by\s+lazy\s*\{)[^\n;]*()$', m[min(a, m.rfind('\n', 0, s) + 1):s]) or re.search(r'(\w+)\s*=\s*[^=;{}\n]*()$', m[a:s])
        var = x and x.group(1)
        k = tap_of[(f, n)]
        k[0] = k[0] or bool(x and x.group(2) or re.search(r'@OnClick\(\s*\{?[^)]*$|\b(?:addOnClickListener|setOnClickListener)\(\s*$', m[max(0, s - 300):s])) \
            or acts(var, n, tm, m[e:e + 80], r'setOnClickListener\b', (r'\bclicks\(', r'\s*%s\s*\)')) or bool(re.match(r'\s*,\s*"method ', raw[e:e + 30]))   # RxView.clicks(v); a ButterKnife binding with a method only
        k[1] = k[1] or acts(var, n, tm, m[e:e + 80], r'setText\b|getText|text\b|setHint|hint\b|append', (r'\bsetText\w*\(', r'(?:[^;]*?,)?\s*%s\b'), r'set(?:Text|Hint)')
        k[2] = k[2] or acts(var, n, tm, m[e:e + 80], r'getText\b|text\b(?!\s*=(?!=))')
        k[3] = k[3] or acts(var, n, tm, m[e:e + 80], r'setText|text\s*=(?!=)|append', (r'\bsetText\w*\(', r'\s*%s\b'), r'setText')
        k[4] = k[4] or acts(var, n, tm, m[e:e + 80], r'setImage|setBackground|background\b', r'[(,]\s*%s\s*[,)]', r'set(?:Image|Background)')
        k[5] = k[5] or acts(var, n, tm, m[e:e + 80], r'setImage|setBackground|background\b', (r'\b(?=\w++\()\w*(?i:image|load|display|glide|into|avatar|icon|pic|photo|head|bitmap)\w*\(', r'(?:[^;\n]*?[(,])?\s*%s\s*[,)]'), r'set(?:Image|Background)')
TAP_WORDS, TAP_ART = collections.defaultdict(dict), collections.defaultdict(set)   # layout -> {id: words}, {image view ids}
TAPPED_IN = collections.defaultdict(set)   # layout -> ids the code taps
tap_words = lambda n: re.sub(r'^(?:tv|btn|bt|bu|text|txt|button)_|_(?:tv|btn|bt|txt|button)$', '', snake(n)).replace('_', ' ')


def file_layouts(f):
    fb = f.replace('_ViewBinding.java', '.java')
    cs = [c[0] for g in {f, fb} for c in spans.get(g, [])]
    return {n2 for g in {f, fb} for t, n2, v, s, e in refs.get(g, []) if t == 'layout'}.union(*[class_layouts.get(c, set()) for c in cs])


IMAGED_IN, SEEN_IN = collections.defaultdict(set), collections.defaultdict(set)   # layout -> ids its files give an image, look up
for (f, n), (tap, texted, read, sets, art, imaged) in tap_of.items():
    for l in file_layouts(f):
        c = layout_ids.get(l, {}).get(n, '').split('.')[-1]
        if tap:
            TAPPED_IN[l].add(n)
        SEEN_IN[l].add(n)
        if imaged:
            IMAGED_IN[l].add(n)
        if tap and not texted and c.endswith(('TextView', 'Button')) and not c.endswith(('RadioButton', 'ImageButton', 'ActionButton', 'ToggleButton', 'CompleteTextView')):
            TAP_WORDS[l][n] = tap_words(n)
        if tap and not art and c.endswith('ImageView') and re.search(r'\baddOnClickListener\(\s*(?:[\w.]*\.)?R\s*\.\s*id\s*\.\s*%s\b' % n, src[f][1]):
            TAP_ART[l].add(n)
        # a TextView named as an edit field (et_, ed_, edt_, edit_) whose text the code reads but never sets, and that it
        # does not tap (a picker), takes the user's typing: an EditText (CreateOrganization2Activity's street address)
        if not tap and read and not sets and c == 'TextView' and re.match(r'(?:et|ed|edt|edit)_', snake(n)):
            layout_ids[l][n] = 'EditText'
# the same for a view the code taps in a class whose layout the code names elsewhere (a stub, a popup, another class's view),
# when no file sets its text or image: a tapped image view is a finger's size, with a shape of its name where no code gives
# it an image (the main page's close and play, the home bar's voice search); a radio button is a choice with words
TAPPED, TEXTED = {n for (f, n), k in tap_of.items() if k[0]}, {n for (f, n), k in tap_of.items() if k[1]}
IMAGED = {n for (f, n), k in tap_of.items() if k[5]}
for f, (raw, m) in src.items():   # an id handed straight to an image call: into(holder.getView(R.id.x)), setImageUrl(R.id.x, ..)
    ns = {n for x in re.finditer(r'(?i)\b(?=\w++\()\w*(?:image|load|display|glide|into|avatar|icon|pic|photo|head|bitmap|background)\w*\([^;\n]*', m)
          for n in re.findall(r'\bR\s*\.\s*id\s*\.\s*(\w+)', x.group(0))}
    IMAGED |= ns
    for l in file_layouts(f) if ns else ():
        IMAGED_IN[l] |= ns
TAP_SIZE = collections.defaultdict(set)   # layout -> image view ids the code taps
for l, ids in sorted(layout_ids.items()):
    for n, c in ids.items():
        c = c.split('.')[-1]
        if n in TAPPED and c.endswith(('ImageView', 'ImageButton')):
            TAP_SIZE[l].add(n)
            if n not in (IMAGED_IN[l] if n in SEEN_IN[l] else IMAGED):   # the files of the layout, else any file
                TAP_ART[l].add(n)
        if n not in TEXTED and n not in TAP_WORDS[l] and (n in TAPPED and c.endswith(('TextView', 'Button')) or c.endswith('RadioButton')) \
                and not c.endswith(('ImageButton', 'ActionButton', 'ToggleButton', 'CompleteTextView')):
            TAP_WORDS[l][n] = re.sub(r'^(?:rb|rd|rbtn|radio|tab) ', '', tap_words(n)) if c.endswith('RadioButton') else tap_words(n)
# a layout a class inflates and hands to a popup with its click listener, which MenuPopupWindow sets on the layout's items:
# they are the ids the class's switch compares and its other layouts don't hold, tapped texts (the add menus)
for f, (raw, m) in sorted(src.items()):
    for x in re.finditer(r'\b(\w+)\s*=\s*[\w.()]*\binflate\(\s*(?:[\w.]*\.)?R\s*\.\s*layout\s*\.\s*(\w+)[^;]*;\s*[\w.]+\s*=\s*new\s+[A-Z]\w*\([^;]*\b\1\s*,[^;]*;', m):
        c, lay = owner(f, x.start())[-1], x.group(2)
        held = set().union(*[layout_ids.get(l, {}) for l in class_layouts.get(c[0], ()) if l != lay])
        for n in re.findall(r'\bcase\s+(?:[\w.]*\.)?R\s*\.\s*id\s*\.\s*(\w+)\s*:', m[c[1]:c[2]]):
            if n not in held and n not in layout_ids[lay]:
                layout_ids[lay][n], TAP_WORDS[lay][n] = 'TextView', tap_words(n)


def required_attrs(c):
    """Attributes a custom view's constructor cannot do without (it throws when getResourceId(i, 0) is 0)."""
    f = JAVA + '/' + c.split('$')[0].replace('.', '/') + '.java'
    sty = STYLEABLE.get(c.split('.')[-1])
    if f not in src or not sty:
        return []
    names = [a.split(':')[0] for a in sty.split()]
    return [names[int(x.group(2))] for x in re.finditer(r'(\w+)\s*=\s*\w+\.getResourceId\((\d+),\s*0\);\s*if\s*\(\1\s*==\s*0\)\s*\{?\s*throw', src[f][0])]


# lists whose code reads their LinearLayoutManager and sets none: the layout gives it
LINEAR_LIST = {('home_info_tab_fragment', 'recycler_view')}   # InformationTabFragment.reportVisibleItems


# what the code does with a view of its own layouts that the layout must let it do
def own_layouts(f, pos):
    o = owner(f, pos) if f in spans else []
    c = o[0][0] if o else os.path.basename(f).split('.')[0]
    return class_content.get(c) or class_layouts.get(c, set())


REFRESHED, READ_CHECKED, SAID, DRAWN = set(), set(), collections.defaultdict(dict), {}
for f, (raw, m) in sorted(src.items()):
    for x in re.finditer(r'\.\s*autoRefresh\(', m):   # refreshes a refresh layout
        REFRESHED |= own_layouts(f, x.start())
    for x in re.finditer(r'\.\s*openDrawer\(\s*(?:GravityCompat|Gravity)\s*\.\s*(START|END|LEFT|RIGHT)\b', m):   # opens a drawer at that side
        DRAWN.update((l, x.group(1).lower()) for l in own_layouts(f, x.start()))
    for x in re.finditer(r'findViewById\s*(?:<[^<>]*>)?\(\s*(?:\w+\s*\.\s*)*(?:checkedId|getCheckedRadioButtonId\(\s*\)|checkedRadioButtonId)\s*\)', m):
        READ_CHECKED |= own_layouts(f, x.start())   # reads a RadioGroup's checked button
    said = collections.defaultdict(set)   # compares a label with a literal: "请选择".equals(tv.getText()), tv.text == "请选择"
    for r, v, lit in ((r'"([^"\\\n]+)"\s*\.\s*equals\(\s*(\w+)\s*\.\s*getText\(\)', 2, 1), (r'(?<!\w)(\w++)\s*\.\s*getText\(\)\s*(?:\.\s*toString\(\)\s*)?\.\s*equals\(\s*"([^"\\\n]+)"', 1, 2),
                      (r'(?<!\w)(\w++)\s*\.\s*text(?:\s*\.\s*toString\(\))?\s*==\s*"([^"\\\n]+)"', 1, 2)):
        for x in re.finditer(r, raw):
            if m[x.start()] != ' ':
                said[x.group(v)].add((x.group(lit), x.start()))
    for v, ls in said.items():
        if len({lit for lit, pos in ls}) > 1:   # one literal only: the label starts with it
            continue
        lit, pos = min(ls)
        i = view_id(f, v)
        for l in own_layouts(f, pos):
            if i in layout_ids.get(l, {}):
                SAID[l][i] = lit

# a constraint Group whose referenced ids the code walks to set a click listener references the views of its layout that
# the class's switch handles and the code taps no other way (MyInfoActivity's organisation row, its 查看)
GROUP_REFS = collections.defaultdict(dict)   # layout -> {group id: ids it references}
for f, (raw, m) in sorted(src.items()):
    for x in re.finditer(r'\bfor\s*\([^;)]*(?::|\bin)\s*(\w+)\s*[?!]*\.\s*(?:getReferencedIds\(\)|referencedIds)\s*\)[^;]*\bsetOnClickListener\b', m):
        g, c = view_id(f, x.group(1)), owner(f, x.start())[-1]
        cases = re.findall(r'\bcase\s+(?:[\w.]*\.)?R\s*\.\s*id\s*\.\s*(\w+)\s*:', m[c[1]:c[2]])
        for l in own_layouts(f, x.start()):
            if g in layout_ids.get(l, {}):
                GROUP_REFS[l][g] = [n for n in cases if n in layout_ids[l] and not tap_of.get((f, n), [False])[0]]


@functools.lru_cache(maxsize=None)
def braces(m):
    """([each '{' of m, in order], {its position: that of its '}'}), or None where they do not pair up."""
    opens, pair, st = [], {}, []
    for x in re.finditer(r'[{}]', m):
        if x.group() == '{':
            opens.append(x.start())
            st.append(x.start())
        elif not st:
            return None
        else:
            pair[st.pop()] = x.start()
    return None if st else (opens, pair)


@functools.lru_cache(maxsize=None)
def method_head(m, i):
    """The '{' at i opens a method's body (a name and parameters before it, not an if, for, ...)."""
    return bool(re.search(r'(?:\bfun\s+[\w.]+|(?<![\w.])(?!(?:if|for|while|switch|catch|synchronized|when)\b)\w+)\s*\([^;{}]*\)\s*(?::\s*[\w.<>?, ]+)?(?:throws\s+[\w.,\s]+)?$', m[max(0, i - 300):i]))


def method_span(m, pos):
    """(start, end) of the body of the method around pos."""
    b = braces(m)
    if b:   # the innermost '{' before pos whose '}' is not, and that opens a method
        opens, pair = b
        return next(((i, pair[i]) for i in reversed(opens[:bisect.bisect_left(opens, pos)]) if pair[i] >= pos and method_head(m, i)), None)
    d, i = 0, pos
    while i > 0:
        i -= 1
        if m[i] == '}':
            d += 1
        elif m[i] == '{' and d:
            d -= 1
        elif m[i] == '{' and method_head(m, i):
            j, d = i, 0
            while j < len(m):
                d += m[j] == '{' and 1 or m[j] == '}' and -1 or 0
                if d == 0:
                    return i, j
                j += 1
    return None


# a view the code sets a click listener on holds what the user taps: the views its method binds with it sit inside it
# (NewsContentItem's ll_content wraps the news row's title, time and picture)
WRAP = collections.defaultdict(lambda: collections.defaultdict(set))   # layout -> {listener's view: ids inside it}
for f, rs in refs.items():
    m = src[f][1]
    for t, n, v, s, e in rs:
        if t != 'id' or not lookup(f, s, e) or not owner(f, s):
            continue
        sp = method_span(m, s)
        a, b = stmt(m, s, e)
        x = re.search(r'(\w+)\s*=\s*[^=]*$', m[a:s])
        if not sp or not re.search(r'\b(?:convert|onBindViewHolder|bindView|getView)\s*\([^;{}]*\)\s*(?::\s*\w+\s*)?$', m[max(0, sp[0] - 200):sp[0]]) or not (re.match(r'[\s)]*[?!]*\.\s*setOnClickListener\b', m[e:]) or x and re.search(r'\b%s\s*[?!]*\.\s*setOnClickListener\b' % x.group(1), m[b:sp[1]])):
            continue
        inner = {n2 for t2, n2, v2, s2, e2 in rs if t2 == 'id' and n2 != n and sp[0] < s2 < sp[1] and lookup(f, s2, e2)}
        for l in class_layouts[owner(f, s)[0][0]]:
            if layout_ids[l].get(n, 'View').split('.')[-1] in ('LinearLayout', 'FrameLayout', 'RelativeLayout', 'ConstraintLayout'):
                WRAP[l][n] |= {i for i in inner if i in layout_ids[l] and re.sub(r'^AppCompat', '', layout_ids[l][i].split('.')[-1]) in LEAF - {'View'}}

# the two bars nearly every screen shows, placed as their code uses them (a generated layout is kept when its views
# differ from these): the title bar's left, middle and right areas hold the views the code shows in them, in one
# 48dp row under the status bar's place, the tab layout covering the middle area until the code shows it; the main
# page's tab fragments fill the room above the mini player bar (rl_player, which the code shows and hides with its
# views) and the tab bar, a row of four tabs with the home tab's Lottie view over the home tab and the badge above Me
# (the play and close shapes are the ones TAP_ART writes for the generated layout)
W, WW, MW, CV = 'android:layout_width="wrap_content"', 'android:layout_width="wrap_content" android:layout_height="wrap_content"', \
    'android:layout_width="match_parent" android:layout_height="wrap_content"', 'android:layout_centerVertical="true"'
ARRANGED = {'layout_title_bar': f"""<LinearLayout {A} {MW} android:orientation="vertical">
    <LinearLayout android:id="@+id/title_actionbar" {MW} android:orientation="vertical">
        <View android:id="@+id/place" android:layout_width="match_parent" android:layout_height="1dp"/>
        <RelativeLayout android:layout_width="match_parent" android:layout_height="48dp">
            <RelativeLayout android:id="@+id/left_area" {W} android:layout_height="match_parent" android:minWidth="48dp" android:paddingStart="12dp" android:layout_alignParentStart="true">
                <ImageView android:id="@+id/left_img" {WW} {CV} android:minWidth="40dp" android:minHeight="40dp"/>
                <TextView android:id="@+id/left_text" {WW} {CV}/>
            </RelativeLayout>
            <RelativeLayout android:id="@+id/mid_area" {W} android:layout_height="match_parent" android:layout_centerHorizontal="true">
                <ImageView android:id="@+id/mid_img" {WW} android:layout_centerInParent="true"/>
                <TextView android:id="@+id/mid_text" {WW} android:layout_centerInParent="true" android:textSize="17sp" android:textColor="#333333"/>
            </RelativeLayout>
            <com.solsalor.yunque.widget.mytablayout.TabLayout android:id="@+id/mid_tab_layout" {W} android:layout_height="match_parent" android:layout_centerHorizontal="true" android:visibility="gone"/>
            <LinearLayout android:id="@+id/right_area" {W} android:layout_height="match_parent" android:minWidth="48dp" android:paddingEnd="12dp" android:layout_alignParentEnd="true" android:gravity="center_vertical|end" android:orientation="horizontal">
                <ImageView android:id="@+id/right_img1" {WW}/>
                <ImageView android:id="@+id/giv_cache" {WW}/>
                <ImageView android:id="@+id/right_img2" {WW} android:minWidth="40dp" android:minHeight="40dp"/>
                <TextView android:id="@+id/right_text" {WW}/>
            </LinearLayout>
        </RelativeLayout>
        <RelativeLayout android:id="@+id/part_two_area_2" {MW}/>
        <View android:id="@+id/line" android:layout_width="match_parent" android:layout_height="1dp"/>
    </LinearLayout>
</LinearLayout>
""", 'activity_mainpage': f"""<LinearLayout {A} android:layout_width="match_parent" android:layout_height="match_parent" android:orientation="vertical">
    <FrameLayout android:id="@+id/layout_content" android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1"/>
    <FrameLayout android:id="@+id/rl_player" {MW}>
        <LinearLayout {MW} android:gravity="center_vertical" android:orientation="horizontal">
            <ImageView android:id="@+id/df_iv_music" android:layout_width="40dp" android:layout_height="40dp"/>
            <LinearLayout android:layout_width="0dp" android:layout_height="wrap_content" android:layout_weight="1" android:orientation="vertical">
                <TextView android:id="@+id/tv_title" {MW} android:singleLine="true" android:ellipsize="marquee"/>
                <LinearLayout {MW} android:gravity="center_vertical" android:orientation="horizontal">
                    <TextView android:id="@+id/tv_current" {WW}/>
                    <SeekBar android:id="@+id/sb_progress" android:layout_width="0dp" android:layout_height="wrap_content" android:layout_weight="1"/>
                    <TextView android:id="@+id/tv_total" {WW}/>
                </LinearLayout>
            </LinearLayout>
            <ImageView android:id="@+id/df_iv_play" android:layout_width="40dp" android:layout_height="40dp" android:src="@drawable/df_iv_play"/>
            <ImageView android:id="@+id/iv_close" android:layout_width="40dp" android:layout_height="40dp" android:src="@drawable/iv_close"/>
        </LinearLayout>
    </FrameLayout>
    <FrameLayout {MW}>
        <RadioGroup android:id="@+id/main_bottom_radio_group" android:layout_width="match_parent" android:layout_height="56dp" android:orientation="horizontal">
            <com.solsalor.yunque.view.CustomerRadioButton android:id="@+id/tab_item_home" android:layout_width="0dp" android:layout_height="match_parent" android:layout_weight="1" android:gravity="center" android:text="首页"/>
            <com.solsalor.yunque.view.CustomerRadioButton android:id="@+id/tab_item_patient" android:layout_width="0dp" android:layout_height="match_parent" android:layout_weight="1" android:gravity="center" android:text="工作站"/>
            <com.solsalor.yunque.view.CustomerRadioButton android:id="@+id/tab_item_me" android:layout_width="0dp" android:layout_height="match_parent" android:layout_weight="1" android:gravity="center" android:text="我的"/>
            <com.solsalor.yunque.view.CustomerRadioButton android:id="@+id/tab_item_material" android:layout_width="0dp" android:layout_height="match_parent" android:layout_weight="1" android:gravity="center" android:text="资料"/>
        </RadioGroup>
        <LinearLayout android:layout_width="match_parent" android:layout_height="56dp" android:orientation="horizontal" android:weightSum="4">
            <com.airbnb.lottie.LottieAnimationView android:id="@+id/tab_home_item_iv" android:layout_width="0dp" android:layout_height="match_parent" android:layout_weight="1"/>
        </LinearLayout>
        <TextView android:id="@+id/unreadCount" {WW} android:layout_gravity="center_horizontal" android:layout_marginStart="40dp"/>
    </FrameLayout>
</LinearLayout>
"""}
VIEWS = re.compile(r'<([\w.$]+)[^<>]*? android:id="@\+id/(\w+)"')
# what the code does to the views of a frame, relative or constraint layout that placing them must leave working: the
# ones it shows (an overlay it shows starts gone), containers whose children it walks or removes, views whose parent or
# params it casts to a FrameLayout's (they stay in the frame)
bound_as = collections.defaultdict(dict)   # layout -> {ViewBinding field: id}
for f, (raw, m) in sorted(src.items()):
    if re.search(r'implements\s+ViewBinding\b', m) and f[:-5].split('/')[-1] in binding_layout:
        bound_as[binding_layout[f[:-5].split('/')[-1]]].update((x.group(2), x.group(1)) for x in re.finditer(r'id\s*=\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*;\s*[\w.]+\s+(\w+)\s*=', m))
# a ViewBinding field the code taps (mBinding.materialSearchTv.setOnClickListener) is a tapped view of its layout
tapped_fields = {x for raw, m in src.values() for x in re.findall(r'\.\s*(\w+)\s*[?!]*\.\s*setOnClickListener\b', m)}
for l, fields in bound_as.items():
    TAPPED_IN[l] |= {i for fld, i in fields.items() if fld in tapped_fields}
SHOWN = collections.defaultdict(set)   # layout -> ids the code makes visible
WALKED, IN_FRAME = set(), set()
for f, (raw, m) in sorted(src.items()):
    for x in scan('', r'(?:setVisibility\([^;]*\bVISIBLE\b|visibility\s*=[^;\n]*\bVISIBLE\b|isVisible\s*=\s*(?!false\b)|isGone\s*=\s*(?!true\b)|show\(\s*\))', m):
        for l in own_layouts(f, x.start()) if f in spans else ():
            i = bound_as[l].get(re.findall(r'\w+', x.group(1))[-1]) or view_id(f, x.group(1))
            if i in layout_ids.get(l, {}):
                SHOWN[l].add(i)
    WALKED.update(view_id(f, x.group(1)) for x in scan('', r'(?:getChildAt|getChildCount|childCount|removeViewAt|removeView|indexOfChild|removeAllViews)\b', m))
    IN_FRAME.update(view_id(f, x.group(1)) for x in scan(r'\(\s*FrameLayout(?:\.LayoutParams)?\s*\)\s*', r'get(?:LayoutParams|Parent)\(\)', m))
    IN_FRAME.update(view_id(f, x.group(1)) for x in scan('', r'(?:layoutParams|parent)\s+as\??\s+\(?\s*FrameLayout\b', m))
OVER = r'(?:^|_)(?:full|float\w*|mask|ad|player|video_?call\w*)(?:_|$)'   # covers the others whatever the code does
STATE = r'(?:^|_)(?:loading|empty|error|fail|no_?data|no_?net)(?:_|$)'   # covers the others while the code shows it
FILL = r'(?:Recycle(?:r)?View|ListView|GridView|WebView|ViewPager2?|ScrollView|RefreshLayout|PreviewView)$'   # takes the height it is given


def placed(text, lay):
    """Views with no place in a frame, relative or constraint layout lie on top of each other: a relative one chains
    them one below the other, a constraint one constrains each below the previous (a list last, with the rest of the
    height), a frame whose children the code does not walk holds them in one vertical LinearLayout, its overlays above it."""
    lines, nodes, stack = text.split('\n'), [], []
    for n, ln in enumerate(lines):
        s = ln.strip()
        if not s.startswith('<') or s.startswith('<?'):
            continue
        if s.startswith('</'):
            stack.pop()['end'] = n
            continue
        nd = {'line': n, 'end': n, 'tag': s[1:].split()[0], 'kids': []}
        (stack[-1]['kids'] if stack else nodes).append(nd)
        if not s.endswith('/>'):
            stack.append(nd)
    edits = {}   # line -> its new text
    def add(n, a):
        t = edits.get(n, lines[n])
        edits[n] = t[:-2] + a + '/>' if t.endswith('/>') else t[:-1] + a + '>'
    def height(n, h):
        edits[n] = re.sub(r'android:layout_height="[^"]*"', 'android:layout_height="%s"' % h, edits.get(n, lines[n]))
    def walk(nd, definite):
        base = nd['tag'].split('.')[-1]
        definite = definite and 'android:layout_height="match_parent"' in lines[nd['line']]
        kids = [k for k in nd['kids'] if k['tag'].split('.')[-1] not in ('Group', 'Guideline', 'Barrier')]
        own = lambda k: (re.search(r'android:id="@\+id/(\w+)"', lines[k['line']]) or re.search(r'()', '')).group(1)
        loose = [k for k in kids if 'android:visibility="gone"' not in lines[k['line']] and not re.search(
            r'layout_gravity|layout_(?:below|above|to\w+Of|alignParent\w+|center\w+|align(?:Top|Bottom))=|layout_constraint(?:Top|Bottom)', lines[k['line']])]
        i = own(nd)
        fill = [k for k in kids if definite and re.search(FILL, k['tag'])]
        if len(loose) >= 3 and base in ('RelativeLayout', 'ConstraintLayout'):
            for k in kids:
                if k['tag'] == 'include':   # an include's layout_* rules count only with its own size
                    add(k['line'], ' android:layout_width="match_parent" android:layout_height="wrap_content"')
                if not own(k):   # a wrapper of the code's casts: named after the view it holds, to be placed below
                    inner = re.search(r'android:id="@\+id/(\w+)"', '\n'.join(lines[k['line']:k['end'] + 1]))
                    edits[k['line']] = re.sub(r'^(\s*<\S+)', r'\1 android:id="@+id/%s_box"' % (inner.group(1) if inner else '%s_%d' % (lay, k['line'])), edits.get(k['line'], lines[k['line']]))
            order = [k for k in kids if k not in fill[-1:]] + fill[-1:]
            prev = None
            for k in order:
                me = own(k) or re.search(r'android:id="@\+id/(\w+)"', edits[k['line']]).group(1)
                app = '' if 'xmlns:app=' in edits.get(k['line'], lines[k['line']]) else ' xmlns:app="http://schemas.android.com/apk/res-auto"'
                if base == 'RelativeLayout':
                    add(k['line'], prev and ' android:layout_below="@id/%s"' % prev or ' android:layout_alignParentTop="true"')
                    if k in fill:
                        height(k['line'], 'match_parent')
                else:
                    add(k['line'], app + (prev and ' app:layout_constraintTop_toBottomOf="@id/%s"' % prev or ' app:layout_constraintTop_toTopOf="parent"')
                        + ' app:layout_constraintStart_toStartOf="parent" app:layout_constraintEnd_toEndOf="parent"' + (' app:layout_constraintBottom_toBottomOf="parent"' if k in fill else ''))
                    if k in fill:
                        height(k['line'], '0dp')
                prev = me
        elif len(loose) >= 3 and base == 'FrameLayout' and i not in WALKED and i not in children_of.get(lay, {}) and \
                not any(own(k) in IN_FRAME or own(k) in parent_of.get(lay, {}) or own(k) in held_in.get(lay, {}) for k in kids):
            over = [k for k in kids if re.search(OVER, snake(own(k))) or re.search(STATE, snake(own(k))) and own(k) in SHOWN[lay]]
            for k in over:   # an empty state box the code shows holds the views named after its state (the empty view's picture and words)
                w = re.search(STATE, snake(own(k)))
                parts = [p for p in kids if p is not k and p['end'] == p['line'] and w and re.search(r'(?:^|_)%s_' % w.group(0).strip('_'), snake(own(p)))]
                if k['end'] == k['line'] and own(k) in SHOWN[lay] and k['tag'].split('.')[-1] in ('LinearLayout', 'FrameLayout') and parts:
                    k['inner'] = parts
                    edits[k['line']] = edits.get(k['line'], lines[k['line']])[:-2] + (' android:orientation="vertical"' if k['tag'] == 'LinearLayout' else '') + '>'
            inner = [p for k in over for p in k.get('inner', ())]
            over = [k for k in over if k not in inner]
            stay = [k for k in nd['kids'] if k not in over and k not in inner]
            for k in over:
                if own(k) in SHOWN[lay] and 'android:visibility=' not in lines[k['line']]:
                    add(k['line'], ' android:visibility="gone"')
            for k in stay:
                if k in fill and len(stay) == 1:
                    height(k['line'], 'match_parent')
                elif k in fill:
                    height(k['line'], '0dp')
                    add(k['line'], ' android:layout_weight="1"')
            nd['skip'], nd['over'] = inner, over
            if len(stay) >= 2:
                nd['box'] = (stay, 'match_parent' if definite else 'wrap_content')
        for k in nd['kids']:
            walk(k, definite)
    for nd in nodes:
        walk(nd, 'android:layout_height="match_parent"' in lines[nd['line']])
    out = [edits.get(n, l) for n, l in enumerate(lines)]
    def emit(nd):
        if 'inner' in nd:
            return [out[nd['line']]] + ['    ' + x for k in nd['inner'] for x in emit(k)] + [re.match(r'\s*', out[nd['line']]).group(0) + '</%s>' % nd['tag']]
        if nd['end'] == nd['line']:
            return [out[nd['line']]]
        stay, h = nd.get('box', ([], ''))
        ind = re.match(r'\s*', out[nd['line']]).group(0) + '    '
        box = [ind + '<LinearLayout android:layout_width="match_parent" android:layout_height="%s" android:orientation="vertical">' % h] + \
            ['    ' + x for k in stay for x in emit(k)] + [ind + '</LinearLayout>'] if stay else []
        rest = [k for k in nd['kids'] if k not in stay + nd.get('skip', []) + nd.get('over', [])] + nd.get('over', [])   # overlays drawn last, over the rest
        return [out[nd['line']]] + box + [x for k in rest for x in emit(k)] + [out[nd['end']]]
    top = [n for n in range(len(lines)) if not any(nd['line'] <= n <= nd['end'] for nd in nodes)]
    return '\n'.join([out[n] for n in top if n < nodes[0]['line']] + [x for nd in nodes for x in emit(nd)] + [out[n] for n in top if n > nodes[0]['line']])
# views that take all the height they are given: lists, pagers, web and refresh views, scrollers, drawers, a camera preview,
# a custom view whose own layout holds one (not one whose onMeasure asks for its whole content: it sits in a scroll)
FILLS = r'RecyclerView|ListView|GridView|ViewPager|WebView|RefreshLayout|^Banner$|ScrollView|DrawerLayout|CoordinatorLayout|ZBarView'
CONTAINER = set()   # a view the code adds a fragment to (add/replace(R.id.x, ..) or (getContainerId(), ..)) holds its page
for f, (raw, m) in sorted(src.items()):
    for x in re.finditer(r'\.\s*(?:add|replace)\(\s*(?:(?:[\w.]*\.)?R\s*\.\s*id\s*\.\s*(\w+)|(21[34]\d{7})|(\w+)\s*\(\s*\))\s*,\s*\w', m):
        v = x.group(2) and int(x.group(2))
        CONTAINER |= {x.group(1) or v and (new_names.get(v) or num2.get(v, ('', ''))[1])} | {y.group(1) for f2, (r2, m2) in sorted(src.items()) if x.group(3) for y in re.finditer(
            r'\b%s\s*\(\s*\)\s*(?::\s*Int\s*)?(?:\{\s*return|=)\s*(?:[\w.]*\.)?R\s*\.\s*id\s*\.\s*(\w+)' % x.group(3), m2)}

UNNESTED = {(l, view_id(f, x.group(1))) for f, (raw, m) in sorted(src.items()) if 'NestedScrollingEnabled' in m for x in re.finditer(   # a list that does not scroll itself shows all its rows
    r'\b([\w.]+?)\s*[?!]*\.\s*(?:setNestedScrollingEnabled\(\s*false\s*\)|isNestedScrollingEnabled\s*=\s*false)', m) for l in own_layouts(f, x.start())}


@functools.lru_cache(maxsize=None)
def fills(c, depth=0):
    n = re.split(r'[.$]', c)[-1]
    up = ancestry(n) | {n}
    f = [g for g in (JAVA + '/' + c.split('$')[0].replace('.', '/') + e for e in ('.java', '.kt')) if g in src]
    if 'HorizontalScrollView' in up or f and re.search(r'onMeasure[\s\S]{0,600}?(?:MAX_VALUE|UNSPECIFIED)', src[f[0]][1]):
        return False
    return any(re.search(FILLS, a) for a in up) or depth < 2 and any(fills(c2, depth + 1) for l in sorted(self_inflated.get(n, ())) for c2 in layout_ids.get(l, {}).values())


def share_height(kids, lay):
    """In a screen of fixed height, views that take all the height ahead of others would leave those 0 px or push them off:
    they share what the others leave (a list above a button row, a fragment's container above the tab bar)."""
    top = [n for n, k in enumerate(kids) if re.match(r'<[^/]', k) and 'android:visibility="gone"' not in k.split('>')[0]]
    fill, cls = [], {}
    for n in top:
        x = re.match(r'<(?:view class="([^"]+)"|(\S+))(?: android:id="@\+id/(\w+)")?', kids[n])
        h = re.search(r'android:layout_height="(\w+)"', kids[n])
        c = cls[n] = x.group(1) or x.group(2)
        if h and (lay, x.group(3)) not in UNNESTED and (h.group(1) == 'match_parent' or h.group(1) == 'wrap_content' and (fills(c) or x.group(3) in CONTAINER and c.endswith('FrameLayout'))):
            fill.append(n)
    bar = [n for n in top if fill and n > fill[0] and not any('TitleBar' in a for a in ancestry(re.split(r'[.$]', cls[n])[-1]))]
    if bar:   # a title bar after them belongs above them: it takes no room from a list
        for n in fill:
            kids[n] = re.sub(r'android:layout_height="\w+"', 'android:layout_height="0dp" android:layout_weight="1"', kids[n], count=1)
    return kids


TAB_VARS = collections.defaultdict(list)   # layout -> names of the fields and locals its classes hold a RadioGroup in
for f, (raw, m) in sorted(src.items()):
    for x in re.finditer(r'\b(\w+)\s*=\s*\(?\s*(?:\(\s*RadioGroup\s*\)\s*)?[\w.]*findViewById\s*(?:<\s*RadioGroup\s*>)?\(\s*(?:[\w.]*\.)?R\s*\.\s*id\s*\.\s*(\w+)', m):
        for l in own_layouts(f, x.start()):
            if layout_ids.get(l, {}).get(x.group(2), '').endswith('RadioGroup'):
                TAB_VARS[l].append(x.group(1))


for lay in want('layout'):
    root = layout_root.get(lay, 'LinearLayout')
    rid = ''
    if isinstance(root, tuple):
        root, rid = root
    rid = rid or ROW_ID.get(lay, '')
    ids = layout_ids.get(lay, {})
    kids = []
    for i, c in ids.items():
        if i == rid:
            continue
        c = SHARED_VIEW.get((lay, i), c)
        tag = ('view class="%s"' % c) if '$' in c else c
        # a DrawerLayout must be measured EXACTLY (it throws otherwise), as a scroll view fills its parent; a row scrolled sideways wraps its height
        up = ancestry(re.split(r'[.$]', c)[-1]) | {re.split(r'[.$]', c)[-1]}   # by its class, not its name (a NoScrollViewPager is a pager)
        wh = 'match_parent" android:layout_height="match_parent' if any(re.search(r'ScrollView$|DrawerLayout$', a) for a in up) and 'HorizontalScrollView' not in up \
            else 'match_parent" android:layout_height="wrap_content'
        if c == 'View':   # a bare View (a line, a spacer) has no content to wrap: wrap_content would take all the height left
            wh = 'match_parent" android:layout_height="1dp'
        word = ' android:text="%s"' % (WORDS.get(i) or TAP_WORDS[lay][i]) if i in WORDS or i in TAP_WORDS[lay] else ''
        if i in TAP_ART[lay]:   # a drawable of its name, the code's own where it has one
            d = snake(i)   # a file name is lower case
            word += ' android:src="@drawable/%s"' % d
            if d not in need['drawable']:
                write('drawable/%s.xml' % d, shape(color_of(d)) + '\n')
        if i in TAP_SIZE[lay]:   # a tapped image view a finger can hit, with or without its image yet
            word += ' android:minWidth="40dp" android:minHeight="40dp"'
        if c.endswith('ViewStub') and i in stub_layout:
            word += ' android:layout="@layout/%s"' % stub_layout[i]
        req = required_attrs(c)   # each given a plain drawable of its own name
        for r in req:
            write('drawable/%s.xml' % r, shape(color_of(r)) + '\n')
        if req:
            word += ' xmlns:app="http://schemas.android.com/apk/res-auto"' + ''.join(' app:%s="@drawable/%s"' % (r, r) for r in req)
        if (lay, i) in LINEAR_LIST:
            word += ' xmlns:app="http://schemas.android.com/apk/res-auto" app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"'
        kids.append('<%s android:id="@+id/%s" android:layout_width="%s"%s/>' % (tag, i, wh, word))
    for i, lit in SAID.get(lay, {}).items():   # a label the code compares with a literal starts with it
        kids = [k[:-2] + ' android:text="%s"/>' % esc(lit) if 'android:id="@+id/%s"' % i in k and k.endswith('/>') and 'android:text=' not in k else k for k in kids]
    for g, ns in GROUP_REFS.get(lay, {}).items():
        kids = [k[:-2] + ' xmlns:app="http://schemas.android.com/apk/res-auto" app:constraint_referenced_ids="%s"/>' % ','.join(ns) if 'android:id="@+id/%s"' % g in k else k for k in kids]
    for (l2, parent), holder in HOLDS.items():
        if l2 == lay:
            inner = ['        <%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="%s"/>' % (c, i, '1dp' if c == 'View' else 'wrap_content')
                     for i, c in sorted(class_ids.get(holder, {}).items())]
            kids = ['<androidx.constraintlayout.widget.ConstraintLayout android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content">\n%s\n    </androidx.constraintlayout.widget.ConstraintLayout>' % (parent, '\n'.join(inner))
                    if 'android:id="@+id/%s"' % parent in k else k for k in kids]
    for parent, child in NESTED.get(lay, ()):   # ConstraintLayout.getViewById finds direct children only
        kids = [k[:-2] + '>\n        <FrameLayout android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content"/>\n    </%s>' % (child, k[1:].split()[0])
                if 'android:id="@+id/%s"' % parent in k else k for k in kids]
    groups = [k for k in kids if re.match(r'<\S*RadioGroup ', k)]
    radios = [k for k in kids if re.match(r'<\S*RadioButton ', k)]
    if len(groups) == 1 and not radios and lay in READ_CHECKED:   # a group whose checked button the code reads has buttons
        radios = ['<RadioButton android:layout_width="match_parent" android:layout_height="wrap_content" android:text="选项%d"/>' % k for k in (1, 2, 3)]
    if len(groups) == 1 and radios:
        g = groups[0]
        kids = [k for k in kids if k not in radios and k != g]
        if any(re.search(r'(?i)tab', n) for n in re.findall(r'android:id="@\+id/(\w+)"', g + ''.join(radios)) + TAB_VARS.get(lay, [])):
            # buttons the code calls tabs (tab_item_home, tabGroup) are a row of tabs, each an equal share of the width
            g = g.replace('<RadioGroup ', '<RadioGroup android:orientation="horizontal" ', 1)
            radios = [r.replace('android:layout_width="match_parent"', 'android:layout_width="0dp" android:layout_weight="1"', 1) for r in radios]
        kids += [g[:-2] + '>'] + ['    ' + r for r in radios] + ['</%s>' % g[1:].split()[0]]
    # an AppBarLayout whose code reads its CoordinatorLayout.Behavior sits in the CoordinatorLayout with that behavior
    coord = [k for k in kids if re.match(r'<\S*CoordinatorLayout ', k)]
    bars = [k for k in kids if re.match(r'<\S*AppBarLayout ', k)]
    if len(coord) == 1 and bars:
        g = coord[0]
        bars = [b[:-2] + ' app:layout_behavior="com.google.android.material.appbar.AppBarLayout$Behavior"/>' for b in bars]
        kids = [k for k in kids if not re.match(r'<\S*(CoordinatorLayout|AppBarLayout) ', k)] + \
            [g[:-2] + ' xmlns:app="http://schemas.android.com/apk/res-auto">'] + ['    ' + b for b in bars] + ['</%s>' % g[1:].split()[0]]
    # a SmartRefreshLayout takes its content from its child, and a SwipeRefreshLayout holds the one list its screen
    # refreshes (a wrap_content one beside it takes all the height): a lone RecyclerView beside one sits inside it
    for kind in ('SmartRefreshLayout', 'SwipeRefreshLayout'):
        srl = [k for k in kids if re.match(r'<\S*%s ' % kind, k)]
        rvs = [k for k in kids if re.match(r'<\S*RecyclerView ', k)]
        if len(srl) == 1 and len(rvs) == 1:
            g = srl[0]
            kids = [k for k in kids if k not in (g, rvs[0])] + [g[:-2] + '>', '    ' + rvs[0], '</%s>' % g[1:].split()[0]]
    if lay in REFRESHED:   # a refresh layout the code refreshes has a header: the kernel starts a refresh only with one
        kids = [y for k in kids for y in ([k, '    <com.scwang.smartrefresh.layout.header.ClassicsHeader android:layout_width="match_parent" android:layout_height="wrap_content"/>']
                                          if re.match(r'<\S*SmartRefreshLayout .*[^/]>$', k) else [k])]
    dls = [k for k in kids if re.match(r'<\S*DrawerLayout .*/>$', k)]
    if lay in DRAWN and len(dls) == 1:   # a DrawerLayout the code opens holds a drawer at that side, below the views it would squeeze
        kids = [k for k in kids if k != dls[0]] + [dls[0][:-2] + '>', '    <FrameLayout android:layout_width="240dp" android:layout_height="match_parent" android:layout_gravity="%s"/>' % DRAWN[lay], '</%s>' % dls[0][1:].split()[0]]
    top = 'LinearLayout' if root.split('.')[-1] in SCROLL else root.split('.')[-1]
    for i, h in held_in.get(lay, {}).items():   # a view the code walks up from sits in the view it asks for (inner ones first)
        ins = [k for k in kids if re.match(r'<\S+ android:id="@\+id/%s"' % i, k)]
        g = [k for k in kids if re.match(r'<\S+ android:id="@\+id/%s"' % h, k)]
        if len(ins) == 1 and len(g) == 1:
            inner = '\n        ' + ins[0].replace('\n', '\n    ')
            tag = g[0][1:].split()[0]
            box = g[0][:-2] + '>' + inner + '\n    </%s>' % tag if g[0].endswith('/>') else g[0][:g[0].rindex('\n')] + inner + g[0][g[0].rindex('\n'):]
            kids = [box if k == g[0] else k for k in kids if k != ins[0]]
    for i, p in sorted(parent_of.get(lay, {}).items()):   # a view of the layout's top whose params the code casts to another layout's
        ps = [p] if isinstance(p, str) else list(p)   # a chain of them: inner first, the last one may be the top
        for n, k in enumerate(kids):
            for p in (ps[:-1] if ps[-1].split('.')[-1] == top else ps) if re.match(r'<\S+ android:id="@\+id/%s"' % i, k) else ():
                k = kids[n] = '<%s android:layout_width="match_parent" android:layout_height="%s">\n        %s\n    </%s>' % (p, re.search(r'layout_height="(\w+)"', k).group(1), k.replace('\n', '\n    '), p)
    for i, (n, c) in sorted(children_of.get(lay, {}).items()):   # a container the code reads its children from holds them
        kids = [re.sub(r'(<(\S+) android:id="@\+id/%s"[^<>]*?)/>' % i, lambda x: x.group(1) + '>' + n * ('\n        <%s android:layout_width="match_parent" android:layout_height="wrap_content"/>' % c)
                       + '\n    </%s>' % x.group(2), k) for k in kids]
    for i, b in sorted(layout_inc.get(lay, {}).items()):
        if b in binding_layout:
            kids.append('<include android:id="@+id/%s" layout="@layout/%s"/>' % (i, binding_layout[b]))
        else:
            kids.append('<FrameLayout android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content"/>' % i)
    for box, inner in sorted(WRAP.get(lay, {}).items()):   # the listener's view wraps the views bound with it
        g = [k for k in kids if k.endswith('/>') and ' android:id="@+id/%s"' % box in k]
        ins = [k for k in kids if set(re.findall(r' android:id="@\+id/(\w+)"', k)[:1]) & inner]
        if g and ins:
            tag = g[0][1:].split()[0]
            kids = [k for k in kids if k not in ins and k != g[0]] + [g[0][:-2] + (' android:orientation="vertical"' if tag == 'LinearLayout' else '') + '>'] + \
                ['    ' + k for k in ins] + ['</%s>' % tag]
    # a box the code taps, named for what it holds (signLayout, left_area), holds the views of its stem (signText,
    # signAnimation; left_img), one below the other where it stands: left alone it is an empty 0 px target
    for box in sorted(TAPPED_IN.get(lay, ())):
        x = re.match(r'(\w+?)_?(?:[Ll]ayout|[Aa]rea|[Pp]arent|[Cc]ontainer|ll|rl|fl)$', box)
        g = [k for k in kids if re.match(r'<(\S*(?:Linear|Frame|Relative)Layout) android:id="@\+id/%s"[^<>]*/>$' % box, k)]
        ins = [k for k in kids if x and x.group(1) not in ('ll', 'rl', 'fl') and re.match(r'<\S+ android:id="@\+id/%s(?:_|(?=[A-Z]))\w+"[^<>]*/>$' % x.group(1), k) and k not in g]
        if g and ins:
            tag = g[0][1:].split()[0]
            box_kid = g[0][:-2] + (' android:orientation="vertical"' if tag.endswith('LinearLayout') else '') + '>' + \
                ('\n        <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">' if not tag.endswith('LinearLayout') else '') + \
                ''.join('\n            ' + k for k in ins) + ('\n        </LinearLayout>' if not tag.endswith('LinearLayout') else '') + '\n    </%s>' % tag
            kids = [box_kid if k == g[0] else k for k in kids if k not in ins]
        elif g and box not in IMAGED_IN.get(lay, ()):   # an empty box the code taps (a search box) is a plain shape of its name, big enough for a finger
            kids = [k[:-2] + ' android:minHeight="40dp" android:background="@drawable/%s"/>' % box.lower() if k == g[0] else k for k in kids]
            if box.lower() not in need['drawable']:
                write('drawable/%s.xml' % box.lower(), shape(color_of(box)) + '\n')
    base = root.split('.')[-1]
    ra = ' android:id="@+id/%s"' % rid if rid else ''
    if base == 'View' and kids:   # a ViewBinding over a bare View root: a <merge> layout
        write('layout/%s.xml' % lay, '<?xml version="1.0" encoding="utf-8"?>\n<merge %s>\n%s</merge>\n' % (A, ''.join('    %s\n' % k for k in kids)))
        continue
    if base in LEAF or base.endswith(('TextView', 'ImageView', 'Button')):
        kids = []
    # a LinearLayout of any kind lists its views down the screen: with no orientation it would put them in one row
    orient = ' android:orientation="vertical"' if base.endswith(('LinearLayout', 'LinearLayoutCompat')) or 'LinearLayout' in ancestry(base) else ''
    if orient and lay not in into_view | ROWS:
        kids = share_height(kids, lay)
    if base in SCROLL and kids:
        kids = ['<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">'] + \
            ['    ' + k for k in kids] + ['</LinearLayout>']
    head = '<%s %s%s android:layout_width="match_parent" android:layout_height="%s"%s' % (root, A, ra, 'wrap_content' if lay in into_view | ROWS else 'match_parent', orient)
    body = head + ('>\n' + ''.join('    %s\n' % k for k in kids) + '</%s>\n' % root if kids else '/>\n')
    body = placed(body, lay)
    if lay in ARRANGED and set(VIEWS.findall(body)) == set(VIEWS.findall(ARRANGED[lay])):
        body = ARRANGED[lay]
    write('layout/%s.xml' % lay, '<?xml version="1.0" encoding="utf-8"?>\n' + body)
counts['layout'] = len(want('layout'))

# public.xml: every number the code writes keeps its value
defined = collections.defaultdict(set)
for t in need:
    defined[t] = set(want(t)) | (need[t] & aar[t])
defined['string'].add('app_name')
pub = ['<public type="%s" name="%s" id="0x%08x"/>' % (t, n, v) for v, (t, n) in sorted(pins.items())
       if n in defined[t] and t != 'anim']   # aapt 1 keeps type 0x01 for attr: anim numbers stay unpinned
values('public.xml', pub)
counts['public'] = len(pub)
print(' '.join('%s=%d' % kv for kv in sorted(counts.items())))
